package kd.laver.dfa.business.fin;

import java.util.List;

import kd.laver.dfa.business.entity.vo.CompanyListVO;

/**
 * 企业模糊搜索服务
 * 
 * 功能描述：
 *  提供企业名称模糊搜索功能
 * 
 * 主要功能：
 * - searchCompany: 根据关键词进行企业名称模糊搜索
 * 
 * 应用场景：
 *  企业搜索、下拉选择、搜索联想
 */
public interface CompanySearchService {

    /**
     * 根据报表期间和关键词模糊搜索企业
     * 
     * @param reportDate 报表日期
     * @param keyword 搜索关键词
     * @return 企业搜索结果列表
     */
    CompanyListVO searchCompanyByReportDate(String reportDate, String keyword, int pageIndex, int pageSize);

    /**
     * 根据股票类型列表和关键词模糊搜索企业
     * 
     * @param keyword 搜索关键词
     * @param stockTypes 股票类型列表
     * @return 企业搜索结果列表
     */
    CompanyListVO searchCompany(String keyword, List<String> stockTypes, int pageIndex, int pageSize);

    /**
     * 全局模糊搜索：根据关键词进行企业名称模糊搜索
     * 
     * @param keyword 搜索关键词
     * @return 企业搜索结果列表
     */
    CompanyListVO searchCompany(String keyword,int pageIndex, int pageSize);
}
