package kd.laver.dfa.is.fin.data.service.deprecated;

import java.util.List;
import java.util.Map;

import kd.laver.dfa.common.annotation.ToC;
import kd.laver.dfa.is.report.enums.MarketCompanyType;
import kd.laver.dfa.is.report.pojo.model.MarketCompany;

/**
 * 上市公司信息服务，主要用于获取上市公司信息
 *
 **/
@Deprecated
@ToC
public interface MarketCompanyService {

    /**
     * 获取证监会格式的最小报告期
     *
     * @param stockCode 股票代码
     * @return 最小报告期：yyyy-MM-dd
     */
    public String getMinCSRCPeriodDate(String stockCode);

    /**
     * 获取证监会格式的最大报告期
     *
     * @param stockCode 股票代码
     * @return 最新报告期：yyyy-MM-dd
     */
    public String getMaxCSRCPeriodDate(String stockCode);

    /**
     * 查询上市公司信息
     *
     * @param name 上市公司名称/上市公司全称
     * @return 上市公司信息
     */
    MarketCompany findCompanyByName(String name);

    /**
     * 查询上市公司信息
     *
     * @param stockCode 上市公司证券代码
     * @return 上市公司信息
     */
    MarketCompany findCompanyByCode(String stockCode);

    /**
     * 查询上市公司信息
     *
     * @param stockCodes 上市公司证券代码列表
     * @return 上市公司信息
     */
    List<MarketCompany> findCompanyByCode(List<String> stockCodes);

    /**
     * 按照财报类型拆分股票代码
     *
     * @param stockCodes 股票代码列表
     * @return MarketCompanyType -> stockCodes
     */
    Map<MarketCompanyType, List<String>> splitStockCodes(List<String> stockCodes);

    /**
     * 根据上市公司名称/缩写/股票代码搜索上市公司
     *
     * @param keyword 上市公司名称缩写
     * @return 上市公司列表
     */
    List<MarketCompany> searchCompanies(String keyword);

    /**
     * 获取全部上市公司
     *
     * @return 上市公司全集
     */
    List<MarketCompany> getAllCompanies();
}
