/*
 * Turns a flat map of service nodes and a list of indicator leaves into one page of indicators
 * plus a pruned navigation tree. build links the mapped nodes into a forest under a synthetic
 * root, drops branches with no indicators while summing counts upward, picks the selected node or
 * the root, keeps only the leaves under that node, and sorts and pages them. buildFullTree mutates
 * the children lists of the mapped nodes, so pruning and the later lookups by id see the same
 * objects. The lineage helpers prune a tree down to one node's ancestors and descendants.
 */
package kd.laver.dfa.business.fin;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import kd.laver.dfa.business.entity.vo.IndicatorData;
import kd.laver.dfa.business.entity.vo.IndicatorLeafVO;
import kd.laver.dfa.business.entity.vo.IndicatorVO;
import kd.laver.dfa.business.entity.vo.ServiceNode;
import kd.laver.dfa.common.utils.CollectionUtils;
import kd.laver.dfa.common.utils.StringUtils;

/**
 * 指标数据构建器（构建器模式）
 * 
 * 功能描述：
 *  用于构建和处理指标数据，包括服务节点树的构建、剪枝、过滤和分页等操作
 * 
 * 主要功能：
 * - build: 根据服务节点映射和指标叶子列表构建指标数据
 * 
 * 执行流程：
 *  1. 统计每个服务节点下的指标数量
 *  2. 构建服务节点树
 *  3. 递归剪枝，仅保留包含指标的节点
 *  4. 根据选中的服务ID确定最小子树
 *  5. 过滤出属于最小子树范围内的指标
 *  6. 对指标进行分页处理
 *  7. 构建并返回IndicatorData对象
 */
public class IndicatorDataBuilder {

    /**
     * Caps every recursive walk; a node reached with depth 0 is judged only by its own id, and its
     * subtree is neither pruned nor counted.
     */
    private static final int MAX_RECURSION_DEPTH = 10;

    /**
     * pageIndex is zero-based. The returned tree is always the whole pruned forest, even when a
     * subtree is selected; only the current id, name and indicator page follow the selection.
     */
    public IndicatorData build(Map<String, ServiceNode> nodeIdToNodeMap, List<IndicatorLeafVO> indicatorLeaves
            , List<IndicatorLeafVO> recommendIndicatorList, String selectedServiceId, Integer pageIndex
            , Integer pageSize) {
        // Any early return yields an empty tree and an empty indicator list, but still passes the
        // recommended indicators through.
        if (nodeIdToNodeMap == null || nodeIdToNodeMap.isEmpty() || indicatorLeaves == null) {
            return createEmptyIndicatorData(recommendIndicatorList);
        }

        // 统计每个服务节点下的指标数量
        Map<String, Long> leafCountMap = indicatorLeaves.stream()
                .collect(Collectors.groupingBy(IndicatorLeafVO::getBelongServiceId, Collectors.counting()));

        // Only an empty leaf list reaches this point with an empty count map.
        if (leafCountMap.isEmpty()) {
            return createEmptyIndicatorData(recommendIndicatorList);
        }

        // 构建服务节点树
        ServiceNode fullForest = buildFullTree(nodeIdToNodeMap);

        // 剪枝，仅保留包含指标的节点
        pruneNodeRecursively(fullForest, leafCountMap, MAX_RECURSION_DEPTH);

        // 确定要展示的最小子树
        ServiceNode selectedNode = fullForest;
        // A selection is honoured only if the node exists and still counts indicators after
        // pruning; otherwise the synthetic root is used, whose id is "0" and name "全部".
        if (StringUtils.isNotBlank(selectedServiceId) && nodeIdToNodeMap.containsKey(selectedServiceId)
                && nodeIdToNodeMap.get(selectedServiceId).getIndicatorNum() > 0) {
            selectedNode = nodeIdToNodeMap.get(selectedServiceId);
        }

        // Because pruning has already run, this covers only the selected node and its descendants
        // that contain indicators.
        Set<String> finalNodeIds = collectAllNodeIds(selectedNode, MAX_RECURSION_DEPTH);

        // 过滤出属于最小子树范围的指标
        List<IndicatorLeafVO> filteredLeaves = indicatorLeaves.stream()
                .filter(leaf -> finalNodeIds.contains(leaf.getBelongServiceId()))
                .collect(Collectors.toList());

        // 对指标进行分页
        int startIndex = pageIndex * pageSize;
        // Clamping keeps subList in range; for example, 23 leaves with pageSize 10 give 20 to 23
        // for pageIndex 2, and 23 to 23, an empty page, for pageIndex 5.
        if (startIndex > filteredLeaves.size()) {
            startIndex = filteredLeaves.size();
        }
        int endIndex = startIndex + pageSize;
        if (endIndex > filteredLeaves.size()) {
            endIndex = filteredLeaves.size();
        }
        // Sorting must precede subList, otherwise pages would follow the input order rather than
        // showRow.
        filteredLeaves.sort(Comparator.comparing(IndicatorVO::getShowRow));
        // The page is a view backed by filteredLeaves, not a separate list.
        List<IndicatorLeafVO> pagedLeaves = filteredLeaves.subList(startIndex, endIndex);

        IndicatorData result = new IndicatorData();
        result.setServiceNodeTree(fullForest);
        result.setIndicatorInfoList(pagedLeaves);
        result.setCurServiceId(selectedNode.getServiceId());
        result.setCurServiceName(selectedNode.getServiceName());
        result.setRecommendIndicatorList(recommendIndicatorList);
        return result;
    }

    /**
     * Walks down while a node has exactly one child, returning the first node that branches, is a
     * leaf, or sits at the depth limit.
     */
    private ServiceNode findCommonRootNode(ServiceNode node, int depth) {
        if (depth <= 0) {
            return node;
        }
        if (!CollectionUtils.isEmpty(node.getChildren()) && node.getChildren().size() <= 1) {
            return findCommonRootNode(node.getChildren().get(0), depth - 1);
        }
        return node;
    }

    /**
     * Children lists are appended to in map iteration order and then sorted by showRow; the root's
     * own children are not sorted.
     */
    private ServiceNode buildFullTree(Map<String, ServiceNode> nodeIdToNodeMap) {
        for (ServiceNode currentNode : nodeIdToNodeMap.values()) {
            String parentId = currentNode.getParentId();
            if (parentId != null) {
                ServiceNode parentNode = nodeIdToNodeMap.get(parentId);
                if (parentNode != null) {
                    if (parentNode.getChildren() == null) {
                        parentNode.setChildren(new ArrayList<>());
                    }
                    parentNode.getChildren().add(currentNode);
                }
            }
        }

        for (ServiceNode node : nodeIdToNodeMap.values()) {
            if (node.getChildren() != null && !node.getChildren().isEmpty()) {
                node.getChildren().sort(Comparator.comparingInt(ServiceNode::getShowRow));
            }
        }

        // A node becomes top-level when it has no parent id or when its parent is absent from the
        // map.
        List<ServiceNode> serviceNodes = nodeIdToNodeMap.values().stream()
                .filter(node -> node.getParentId() == null || !nodeIdToNodeMap.containsKey(node.getParentId()))
                .collect(Collectors.toList());
        ServiceNode serviceNode = new ServiceNode();
        serviceNode.setChildren(serviceNodes);
        serviceNode.setServiceId("0");
        serviceNode.setParentId("");
        serviceNode.setServiceName("全部");
        return serviceNode;
    }

    /**
     * Post-order: children are pruned first, so each kept child's count is final before the parent
     * sums it. Example: a node with 2 own leaves, a child with 3 and a child with none ends with
     * the empty child removed and a count of 5.
     */
    private boolean pruneNodeRecursively(ServiceNode node, Map<String, Long> activeLeafServiceIds, int depth) {
        if (depth <= 0) {
            return activeLeafServiceIds.containsKey(node.getServiceId());
        }
        if (node.getChildren() != null && !node.getChildren().isEmpty()) {
            Iterator<ServiceNode> iterator = node.getChildren().iterator();
            while (iterator.hasNext()) {
                ServiceNode child = iterator.next();
                if (!pruneNodeRecursively(child, activeLeafServiceIds, depth - 1)) {
                    iterator.remove();
                }
            }
        }
        boolean isDirectlyReferenced = activeLeafServiceIds.containsKey(node.getServiceId());
        if (isDirectlyReferenced) {
            node.setIndicatorNum(activeLeafServiceIds.get(node.getServiceId()));
        }
        boolean hasValidChildren = node.getChildren() != null && !node.getChildren().isEmpty();
        if (hasValidChildren) {
            long childrenIndicatorNum = node.getChildren().stream().mapToLong(ServiceNode::getIndicatorNum).sum();
            node.setIndicatorNum(node.getIndicatorNum() + childrenIndicatorNum);
        }
        // A node survives if leaves point at it directly or if any child survived.
        return isDirectlyReferenced || hasValidChildren;
    }

    /**
     * With an unknown selected id, every branch under the root is cut.
     */
    private void pruneBySelectedId(ServiceNode rootNode, Map<String, ServiceNode> allNodesMap, String selectedServiceId) {
        Set<String> lineageNodeIds = getLineageNodeIds(allNodesMap, selectedServiceId);
        if (lineageNodeIds.isEmpty()) {
            if (rootNode.getChildren() != null) {
                rootNode.getChildren().clear();
            }
            return;
        }
        pruneByLineage(rootNode, lineageNodeIds, MAX_RECURSION_DEPTH);
    }

    /**
     * The lineage is the selected id, each parent id up the chain until a lookup fails, and every
     * descendant reached through children lists, which must already be linked.
     */
    private Set<String> getLineageNodeIds(Map<String, ServiceNode> allNodesMap, String selectedId) {
        Set<String> lineageIds = new HashSet<>();
        ServiceNode selectedNode = allNodesMap.get(selectedId);
        if (selectedNode == null) {
            return lineageIds;
        }
        lineageIds.add(selectedId);
        ServiceNode currentNode = selectedNode;
        while (currentNode != null && currentNode.getParentId() != null) {
            String parentId = currentNode.getParentId();
            lineageIds.add(parentId);
            currentNode = allNodesMap.get(parentId);
        }
        collectDescendantIds(selectedNode, lineageIds, MAX_RECURSION_DEPTH);
        return lineageIds;
    }

    private void collectDescendantIds(ServiceNode node, Set<String> ids, int depth) {
        if (node == null || node.getChildren() == null || node.getChildren().isEmpty() || depth <= 0) {
            return;
        }
        for (ServiceNode child : node.getChildren()) {
            ids.add(child.getServiceId());
            collectDescendantIds(child, ids, depth - 1);
        }
    }

    /**
     * Children outside the lineage are removed; the synthetic root "0" is always reported as kept.
     */
    private boolean pruneByLineage(ServiceNode node, Set<String> lineageNodeIds, int depth) {
        if (depth <= 0) {
            return lineageNodeIds.contains(node.getServiceId());
        }
        if (node.getChildren() != null && !node.getChildren().isEmpty()) {
            Iterator<ServiceNode> iterator = node.getChildren().iterator();
            while (iterator.hasNext()) {
                ServiceNode child = iterator.next();
                if (!pruneByLineage(child, lineageNodeIds, depth - 1)) {
                    iterator.remove();
                }
            }
        }
        return "0".equals(node.getServiceId()) || lineageNodeIds.contains(node.getServiceId());
    }

    private Set<String> collectAllNodeIds(ServiceNode node, int depth) {
        Set<String> ids = new HashSet<>();
        collectAllNodeIdsRecursively(node, ids, depth);
        return ids;
    }

    /**
     * Each call consumes one level, so a depth of 10 collects the start node and nine levels below
     * it.
     */
    private void collectAllNodeIdsRecursively(ServiceNode node, Set<String> ids, int depth) {
        if (node == null || depth <= 0) {
            return;
        }
        ids.add(node.getServiceId());
        if (node.getChildren() != null) {
            for (ServiceNode child : node.getChildren()) {
                collectAllNodeIdsRecursively(child, ids, depth - 1);
            }
        }
    }

    /**
     * No current service id or name is set here, so both remain whatever a new IndicatorData
     * holds.
     */
    private IndicatorData createEmptyIndicatorData(List<IndicatorLeafVO> recommendIndicatorList) {
        IndicatorData data = new IndicatorData();
        data.setServiceNodeTree(new ServiceNode());
        data.setIndicatorInfoList(new ArrayList<>());
        data.setRecommendIndicatorList(recommendIndicatorList);
        return data;
    }
}
