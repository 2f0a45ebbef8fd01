/*
 * Builds the flat list of report item values for global market companies. build turns the
 * quarterly periods into report dates, looks up the standard item definitions, and fetches a
 * nested map of stock code, then period key, then item number, to raw value from
 * MarketCompanyDataAdapter. It then flattens that map into one MarketCompanyItemValue per leaf.
 * Where a definition exists, each raw value is converted into display units for the current user's
 * language.
 */
package kd.laver.dfa.is.report.unit.itemdata;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.stream.Collectors;

import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.laver.dfa.common.user.UserCtx;
import kd.laver.dfa.is.report.enums.MarketCompanyType;
import kd.laver.dfa.is.report.pojo.model.item.FiRptItem;
import kd.laver.dfa.is.report.pojo.model.item.MarketCompanyItemValue;
import kd.laver.dfa.is.report.service.FiRptItemOpenService;
import kd.laver.dfa.is.report.service.impl.FiRptItemOpenServiceImpl;
import kd.laver.dfa.is.report.utils.ReportPeriodUtils;
import kd.laver.dfa.persondfa.adapter.MarketCompanyDataAdapter;

/**
 *
 * 国际公司报表获取
 *
 */
public class GlobalMarketCompanyRptItemDataBuilder extends MarketCompanyRptItemDataBuilder {

	private static final Log logger = LogFactory.getLog(GlobalMarketCompanyRptItemDataBuilder.class);

	public GlobalMarketCompanyRptItemDataBuilder() {
		super(MarketCompanyType.GLOBAL);
	}

	/**
	 * Lets a caller inject the lookup service. If it is left null, build uses a new
	 * FiRptItemOpenServiceImpl for that call only and does not store it in the field.
	 */
	public void setRptItemService(FiRptItemOpenService rptItemService) {
		this.rptItemService = rptItemService;
	}

	/**
	 * 获取公司的财务数据
	 * 
	 * @param stockCodes  公司的代码
	 * @param reportDates 报表日期
	 * @param merticCodes 指标code
	 */
	private Map<String, Map<String, Map<String, String>>> getCompanyMerticValMap(List<String> stockCodes,
			List<String> reportDates, List<String> merticCodes) {
		throw new UnsupportedOperationException( "暂不支持" );
	}

	/**
	 * Output order follows the iteration order of the adapter's maps, so each stock, period and
	 * item yields exactly one record. An empty map gives an empty list. quarterlyPeriods must be
	 * non-null because it is streamed directly.
	 */
	@Override
	public List<MarketCompanyItemValue> build(List<String> stockCodes, List<String> quarterlyPeriods,
			List<String> standardRptItemNumbers,List<FiRptItem> items,String currency) {
		// 把季报期间转成报表日期
		List<String> reportDates = quarterlyPeriods.stream().map(ReportPeriodUtils::convertCSRCQuarterlyReportDateStr)
				.collect(Collectors.toList());
		// 财务指标对象
		Map<String, FiRptItem> standardRptItemMap = (rptItemService != null ? rptItemService : new FiRptItemOpenServiceImpl())
				.getStandardRptItemMap(MarketCompanyType.GLOBAL, standardRptItemNumbers);
		//获取数据
		Map<String, Map<String, Map<String, String>>> companyItemValMap = getCompanyMerticValMap(stockCodes, reportDates, standardRptItemNumbers,items,currency);
		// The capacity of 16 is only a sizing hint; the list grows as records are added.
		List<MarketCompanyItemValue> itemValues = new ArrayList<MarketCompanyItemValue>(16);
		// 个股
		for (Entry<String, Map<String, Map<String, String>>> stockEntry : companyItemValMap.entrySet()) {
			String stockCode = stockEntry.getKey();
			// 期间
			Map<String, Map<String, String>> reportMap = stockEntry.getValue();
			for (Entry<String, Map<String, String>> reportEntry : reportMap.entrySet()) {
				// 指标
				Map<String, String> itemMap = reportEntry.getValue();
				for (Entry<String, String> itemEntry : itemMap.entrySet()) {
					String standardRptItemNumber = itemEntry.getKey();
					MarketCompanyItemValue itemValue = new MarketCompanyItemValue();
					itemValue.setStockCode(stockCode);
					// The second-level key of the adapter's map is stored as the quarterly period
					// as-is, with no conversion back.
					itemValue.setQuarterlyPeriod(reportEntry.getKey());
					itemValue.setStandardRptItemNumber(standardRptItemNumber);
					FiRptItem fiRptItem = standardRptItemMap.get(standardRptItemNumber);
					// Without a definition, the raw value passes through unchanged and the item
					// name stays unset.
					if(fiRptItem ==null){
						// 未找到指标对象时返回原值，指标名称为空
						itemValue.setItemValue(itemEntry.getValue());
					}else{
						// Any exception in this block, such as a missing unit converter or missing
						// language context, is caught. The record then keeps the raw value and is
						// still added, and the item name below is still set because that line sits
						// outside the try.
						try {
							String unitValue;
							// The language tag is compared exactly, so only "zh-CN" uses the
							// Chinese unit. Every other tag, including other Chinese variants,
							// falls to the English unit.
							if("zh-CN".equals(UserCtx.get().getLang().getLangTag())){
								unitValue = fiRptItem.getSwitchUnitZN().getConvertShowVal(itemEntry.getValue());
							}else {
								unitValue = fiRptItem.getSwitchUnitEN().getConvertShowVal(itemEntry.getValue());
							}
							itemValue.setItemValue(unitValue);
						}catch (Exception e){
							// 单位转换异常返回原值
							itemValue.setItemValue(itemEntry.getValue());
							logger.error("指标值转换异常  itemEntry.getValue(): {}",itemEntry.getValue(),e);
						}
						itemValue.setStandardRptItemName(fiRptItem.getCleanItemName());
					}
					itemValues.add(itemValue);
				}

			}
		}
		return itemValues;

	}
	/***
	 * 通过适配器获取国际公司财务数据
	 */
	public Map<String, Map<String, Map<String, String>>> getCompanyMerticValMap(List<String> stockCodes,
                                                                                    List<String> reportDates, List<String> merticCodes,List<FiRptItem> items,String currency) {
		// The arguments are bundled by name into one map. The standard item numbers travel under
		// the key "metricCodes".
		LinkedHashMap<String, Object> param = new LinkedHashMap<String, Object>() {
			{
				put("stockCodes", stockCodes);
				put("reportDates", reportDates);
				put("metricCodes", merticCodes);
				put("items", items);
				put("currency",currency );

			}
		};
		return MarketCompanyDataAdapter.getGlobalStockMetricVal(param);
	}
}
