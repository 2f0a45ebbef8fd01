package kd.laver.dfa.business.fin;

import kd.laver.dfa.business.entity.vo.CompanyListVO;
import kd.laver.dfa.business.entity.vo.PeriodsVO;

/**
 * Financial report analysis queries; the two search methods return one page of a CompanyListVO,
 * chosen by pageIndex and pageSize.
 */
public interface FinrptAnalysisService {

    /**
     * 根据模糊查询获取所有财报
     *
     * @param keyWord 关键词（股票代码或名称）
     * @param serviceId 服务id
     * @return 结果
     */
    CompanyListVO searchDocument(String keyWord, String serviceId,int pageIndex, int pageSize);

    /**
     * 获取最新报表期间
     * @param stockCode 股票代码
     * @return 最新报表期间
     */
    PeriodsVO getReportPeriod(String stockCode);

    /**
     * 财报相关性分析下拉查询
     * @param keyWord 关键词
     * @return 结果集
     */
    CompanyListVO searchCompany(String keyWord,int pageIndex, int pageSize);
}
