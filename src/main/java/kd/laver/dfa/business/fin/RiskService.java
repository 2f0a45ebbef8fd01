package kd.laver.dfa.business.fin;

import java.util.List;

import kd.laver.dfa.business.entity.vo.RiskOverviewVO;
import kd.laver.dfa.business.entity.vo.RiskScanItemVO;
import kd.laver.dfa.business.entity.vo.RiskScanningFavoritesVO;

/**
 * 风险扫描服务接口
 *
 */
public interface RiskService {

    RiskOverviewVO getDetailsInfo(String usccode);

    List<RiskScanItemVO> getRiskScanItems(String reportId);

    void addFavorite(String currentUserId, String usccode);

    void removeFavorite(String currentUserId, String usccode);

    RiskScanningFavoritesVO queryFavorite(String currentUserId,int pageIndex, int pageSize);

    /**
     * Unlike the other favorite methods, this one identifies the company by a baseId rather than a
     * usccode.
     */
    Boolean isFavorite(String currentUserId, String baseId);

}
