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

    RiskOverviewVO getDetailsInfo(String stockCode);

    List<RiskScanItemVO> getRiskScanItems(String stockCode);

    void addFavorite(String userId, String stockCode);

    void removeFavorite(String userId, String stockCode);

    RiskScanningFavoritesVO queryFavorite(String userId,int pageIndex, int pageSize);

    /**
     * Like the other favorite methods, this one identifies the company by its stock code.
     */
    Boolean isFavorite(String userId, String stockCode);

}
