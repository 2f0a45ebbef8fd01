package kd.laver.dfa.common.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 异常工具
 */
public class ExceptionUtils {

    private ExceptionUtils() {
    }

    /**
     * 根因异常的“类名: 消息”，入参为null时返回空串
     */
    public static String getRootCauseMessage(Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        // 记录已访问的异常，防止cause成环
        List<Throwable> visited = new ArrayList<>();
        Throwable root = throwable;
        while (root.getCause() != null && !visited.contains(root.getCause())) {
            visited.add(root);
            root = root.getCause();
        }
        return root.getClass().getSimpleName() + ": " + root.getMessage();
    }
}
