/*
 * Builds MarketCompany views from company records or from IpoCompanyInfo, choosing Chinese or
 * English names by the current user's language in UserCtx. The array overload merges records that
 * share a stock code.
 */
package kd.laver.dfa.is.report.converter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.ILocaleString;
import kd.bos.lang.Lang;
import kd.laver.dfa.common.user.UserCtx;
import kd.laver.dfa.is.fin.data.entity.IpoCompanyInfo;
import kd.laver.dfa.is.report.enums.StockType;
import kd.laver.dfa.is.report.pojo.model.MarketCompany;

public class MarketCompanyConverter {

    public static MarketCompany convert(DynamicObject companyObj) {
        MarketCompany marketCompany = new MarketCompany();
        Lang lang = UserCtx.get().getLang();
        marketCompany.setStockCode(companyObj.getString("number"));
        // Any language other than zh_CN, not only English, takes the English locale values.
        if (lang != Lang.zh_CN) {
            marketCompany.setStockName(companyObj.getLocaleString("name").getLocaleValue_en());
            marketCompany.setCompanyName(companyObj.getLocaleString("companyname").getLocaleValue_en());
        } else {
            marketCompany.setStockName(companyObj.getString("name"));
            marketCompany.setCompanyName(companyObj.getString("companyname"));
        }
        ILocaleString stocktype = companyObj.getLocaleString("stocktype");
        // The stock type is looked up by its Chinese text whatever the user's language, and it is
        // left unset when the field has no locale string.
        if (stocktype != null) {
            marketCompany.setStockType(StockType.getByValue(stocktype.getLocaleValue_zh_CN()));
        }
        return marketCompany;
    }

    public static MarketCompany convert(IpoCompanyInfo ipoCompanyInfo) {
        MarketCompany marketCompany = new MarketCompany();
        Lang lang = UserCtx.get().getLang();
        marketCompany.setStockCode(ipoCompanyInfo.getStockCode());
        if (lang != Lang.zh_CN) {
            marketCompany.setStockName(ipoCompanyInfo.getStockNameEnUs());
            // The company name is filled from the stock name in both language branches.
            marketCompany.setCompanyName(ipoCompanyInfo.getStockNameEnUs());
        } else {
            marketCompany.setStockName(ipoCompanyInfo.getStockName());
            marketCompany.setCompanyName(ipoCompanyInfo.getStockName());
        }
        String stockType = ipoCompanyInfo.getStockType();
        if (stockType != null) {
            marketCompany.setStockType(StockType.getByValue(stockType));
        }
        return marketCompany;
    }

    /**
     * Every record is converted, but only the first company seen for each stock code is kept, so
     * of two records sharing a code, the second record's names are dropped. Because the map is a
     * HashMap, the returned list is not in input order.
     */
    public static List<MarketCompany> convert(DynamicObject[] companyObjs) {
        //按股票代码去重
        Map<String, MarketCompany> companyMap = new HashMap<>(8);
        for (DynamicObject companyObj : companyObjs) {
            MarketCompany marketCompany = convert(companyObj);
            if (!companyMap.containsKey(marketCompany.getStockCode())) {
                companyMap.put(marketCompany.getStockCode(), marketCompany);
            }
        }
        return new ArrayList<>(companyMap.values());
    }
}
