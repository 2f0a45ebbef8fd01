package kd.laver.dfa.is.fin.data.service;

import java.util.List;

import kd.laver.dfa.is.fin.data.entity.IpoCompanyInfo;
import kd.laver.dfa.is.fin.data.entity.IpoIndustryInfo;

/**
 * Lookups of listed companies and their industry. The three searchCompany overloads differ only in
 * the extra filter: no filter, a list of market types, or the latest report date.
 */
public interface ListedCompanyService {


    /**
     * 根据股票代码获取行业信息
     *
     * @param stockCode 股票代码
     */
    IpoIndustryInfo getIndustryByStockCode(String stockCode);

    /**
     * 上市公司信息搜索
     *
     * @param keyword   关键词
     * @param pageIndex 分页参数
     * @param pageSize  分页参数
     * @return 上市公司列表
     */
    List<IpoCompanyInfo> searchCompany(String keyword, int pageIndex, int pageSize);

    /**
     * 上市公司信息搜索
     *
     * @param keyword    关键词
     * @param stocktype  市场分类，数组类型，可为空
     * @param pageIndex  分页参数
     * @param pageSize   分页参数
     * @return 上市公司列表
     */
    List<IpoCompanyInfo> searchCompany(String keyword, List<String> stocktype, int pageIndex, int pageSize);

    /**
     * 根据股票代码获取上市公司信息
     *
     * @param stockCodes 股票代码列表
     */
    List<IpoCompanyInfo> getCompanyInfoByStockCodes(List<String> stockCodes);

    /**
     * 上市公司信息搜索
     *
     * @param keyword    关键词
     * @param reportDate 最新披露财报时间
     * @param pageIndex  分页参数
     * @param pageSize   分页参数
     * @return 上市公司列表
     */
    List<IpoCompanyInfo> searchCompany(String keyword, String reportDate, int pageIndex, int pageSize);

}
