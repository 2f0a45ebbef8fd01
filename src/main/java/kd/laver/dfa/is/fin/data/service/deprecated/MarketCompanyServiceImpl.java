/*
 * Looks up listed companies, mostly by loading rows of the ENTITY_LISTED_COMPANY_ALL entity
 * through BusinessDataServiceHelper, always limited to rows whose enable field equals "1", and
 * converting them with MarketCompanyConverter. The single-code lookup goes through
 * ListedCompanyServiceAdapter instead. The period methods defer to ReportPeriodUtils and read the
 * report-date entity only to decide whether to move one quarter further. splitStockCodes builds on
 * the list lookup and so shares its code and enable filter.
 */
package kd.laver.dfa.is.fin.data.service.deprecated;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.exception.KDBizException;
import kd.bos.orm.query.QCP;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.laver.dfa.common.request.ResManagerCustom;
import kd.laver.dfa.common.utils.StringUtils;
import kd.laver.dfa.is.fin.data.entity.IpoCompanyInfo;
import kd.laver.dfa.is.report.converter.MarketCompanyConverter;
import kd.laver.dfa.is.report.enums.MarketCompanyType;
import kd.laver.dfa.is.report.pojo.model.MarketCompany;
import kd.laver.dfa.is.report.utils.ReportPeriodUtils;
import kd.laver.dfa.persondfa.adapter.ListedCompanyServiceAdapter;

/**
 * 上市公司信息服务实现类
 *
 **/
@Deprecated
public class MarketCompanyServiceImpl implements MarketCompanyService {
    /**
     * 公司备案表
     */
    private static final String ENTITY_LISTED_COMPANY_ALL = "dfa_listed_company_all";

    /**
     * 上市公司定报时间情况登记
     */
    private static final String ENTITY_MARKET_COMPANY_RPT_DATE = "dfa_market_company_pdate";

    /**
     * The result comes straight from ReportPeriodUtils and does not depend on stockCode.
     */
    @Override
    public String getMinCSRCPeriodDate(String stockCode) {
        return ReportPeriodUtils.getMinCSRCPeriodDate();
    }

    /**
     * Returns the latest CSRC period by default, and the quarter after it only when the company
     * has a report-date row with actual_public_date filled; an empty stockCode, a missing row or a
     * null date all fall through to the default.
     */
    @Override
    public String getMaxCSRCPeriodDate(String stockCode) {
        if (StringUtils.isNotEmpty(stockCode)) {
            // 判断公司定报时间情况
            DynamicObject rptDateObj = BusinessDataServiceHelper.loadSingle(
                    ENTITY_MARKET_COMPANY_RPT_DATE,
                    "stock_code,market_date,actual_public_date",
                    new QFilter[]{
                            new QFilter("stock_code", QCP.equals, stockCode)
                    }
            );

            // 有该公司信息
            if (rptDateObj != null) {
                // 上一期定报日期
                Date actualPublicDate = rptDateObj.getDate("actual_public_date");

                // Only the presence of the date is tested; its value is not compared with
                // anything.
                if (actualPublicDate != null) {

                    // 范围限制到下一期报告期
                    return ReportPeriodUtils.getNextQuarterlyPeriod(ReportPeriodUtils.getMaxCSRCPeriodDate());
                }
            }
        }

        // 最大持续更新期数
        return ReportPeriodUtils.getMaxCSRCPeriodDate();
    }

    /**
     * Empty names fail with a KDBizException before any query. Otherwise the name must equal the
     * short name or the full company name exactly, and the company must be enabled; null is
     * returned when nothing matches.
     */
    @Override
    public MarketCompany findCompanyByName(String name) {
        if (StringUtils.isEmpty(name)) {
            throw new KDBizException(ResManagerCustom.loadKDString("名称为空，匹配上市公司失败","MarketCompanyServiceImpl_0", "laver-dfa-service"));
        }

        List<QFilter> qFilters = new ArrayList<>(8);
        // The or-pair forms one filter, so the enable condition added next applies to both name
        // alternatives.
        qFilters.add(new QFilter("name", QCP.equals, name).or(new QFilter("companyname", QCP.equals, name)));
        qFilters.add(new QFilter("enable", QCP.equals, "1"));

        DynamicObject companyObj = BusinessDataServiceHelper.loadSingle(
                ENTITY_LISTED_COMPANY_ALL,
                "number,name,companyname,stocktype",
                qFilters.toArray(new QFilter[0])
        );

        if (companyObj == null) return null;

        return MarketCompanyConverter.convert(companyObj);
    }

    /**
     * Searches the adapter with stockCode as keyword, no market or report-date limit, page 0 of
     * size 10, and keeps the first hit. An empty search converts a new empty IpoCompanyInfo, so
     * the caller gets an object rather than null.
     */
    @Override
    public MarketCompany findCompanyByCode(String stockCode) {
        IpoCompanyInfo companyInfo = ListedCompanyServiceAdapter.searchCompany(stockCode, null, null, 0, 10).stream().findFirst().orElseGet(IpoCompanyInfo::new);
        return MarketCompanyConverter.convert(companyInfo);
    }

    @Override
    public List<MarketCompany> findCompanyByCode(List<String> stockCodes) {
        List<QFilter> qFilters = new ArrayList<>(8);
        qFilters.add(new QFilter("number", QCP.in, stockCodes));
        qFilters.add(new QFilter("enable", QCP.equals, "1"));

        DynamicObject[] companyObjs = BusinessDataServiceHelper.load(
                ENTITY_LISTED_COMPANY_ALL,
                "number,name,companyname,stocktype",
                qFilters.toArray(new QFilter[0])
        );

        return MarketCompanyConverter.convert(companyObjs);
    }

    /**
     * Groups the found codes by the MarketCompanyType of each company's stock type; for example,
     * if codes A and C resolve to one type and B to another, the map has two entries, one list
     * holding A and C and one holding B. Codes that findCompanyByCode does not return appear in no
     * group, and an empty lookup gives an empty map.
     */
    @Override
    public Map<MarketCompanyType, List<String>> splitStockCodes(List<String> stockCodes) {
        Map<MarketCompanyType, List<String>> result = new HashMap<>(16);

        List<MarketCompany> marketCompanyList = findCompanyByCode(stockCodes);
        for (MarketCompany marketCompany : marketCompanyList) {
            MarketCompanyType marketCompanyType = marketCompany.getStockType().getMarketCompanyType();

            // A type's list is created the first time that type is met, so only types that occur
            // become keys.
            List<String> codes = result.get(marketCompanyType);
            if (codes == null) {
                codes = new ArrayList<>(8);
                result.put(marketCompanyType, codes);
            }
            codes.add(marketCompany.getStockCode());
        }

        return result;
    }

    /**
     * The keyword is wrapped in % on both sides and matched with like against short name, full
     * name and stock code, so "600" finds any enabled company whose code or either name contains
     * it.
     */
    @Override
    public List<MarketCompany> searchCompanies(String keyword) {
        if (StringUtils.isEmpty(keyword)) {
            throw new KDBizException(ResManagerCustom.loadKDString("keyword为空，匹配上市公司失败","MarketCompanyServiceImpl_2", "laver-dfa-service"));
        }

        List<QFilter> qFilters = new ArrayList<>(8);
        // 上市公司名称
        qFilters.add(new QFilter("name", QCP.like, "%" + keyword + "%")
                // 公司全称
                .or(new QFilter("companyname", QCP.like, "%" + keyword + "%"))
                // 股票代码
                .or(new QFilter("number", QCP.like, "%" + keyword + "%")));
        qFilters.add(new QFilter("enable", QCP.equals, "1"));

        DynamicObject[] companyObjs = BusinessDataServiceHelper.load(
                ENTITY_LISTED_COMPANY_ALL,
                "number,name,companyname,stocktype",
                qFilters.toArray(new QFilter[0])
        );

        // No match gives an immutable empty list without calling the converter.
        if (null == companyObjs || companyObjs.length == 0) {
            return Collections.emptyList();
        }

        return MarketCompanyConverter.convert(companyObjs);
    }

    /**
     * The same load with only the enable condition, so every enabled company is returned.
     */
    @Override
    public List<MarketCompany> getAllCompanies() {
        List<QFilter> qFilters = new ArrayList<>(8);
        qFilters.add(new QFilter("enable", QCP.equals, "1"));

        DynamicObject[] companyObjs = BusinessDataServiceHelper.load(
                ENTITY_LISTED_COMPANY_ALL,
                "number,name,companyname,stocktype",
                qFilters.toArray(new QFilter[0])
        );

        if (null == companyObjs || companyObjs.length == 0) {
            return Collections.emptyList();
        }

        return MarketCompanyConverter.convert(companyObjs);
    }

    /**
     * Drops the zeros between a capital letter and the digits after them: "A0023" matches with
     * groups A, 00 and 23 and becomes "A23". The last group needs at least one digit, so "A000"
     * becomes "A0"; "A23" has no zero and is left as is.
     */
    private String removeMiddleZero(String input) {
        // 定义正则表达式，使用捕获组
        Pattern pattern = Pattern.compile("([A-Z])(0+)(\\d+)");
        Matcher matcher = pattern.matcher(input);

        // 使用 StringBuffer 来保存处理后的字符串
        StringBuffer sb = new StringBuffer();

        while (matcher.find()) {
            // 获取开头的字母、0和后面的数字
            String group1 = matcher.group(1);  // T
            String group3 = matcher.group(3);  // 23

            // 根据匹配的模式进行清理
            String replacement = group1 + group3;

            // 将清理后的结果替换原文中匹配的部分
            matcher.appendReplacement(sb, replacement);
        }
        // Copies the text after the last match, so unmatched parts stay unchanged.
        matcher.appendTail(sb);

        return sb.toString();
    }
}
