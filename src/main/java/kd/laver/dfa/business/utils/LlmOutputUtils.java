/*
 * Turns raw language-model output into JSON text. It strips reasoning blocks wrapped in think
 * tags, unwraps markdown code fences, and falls back to the outermost array slice. Validity is
 * judged by whether fastjson can parse the text. Any failure during conversion is logged with the
 * raw input and rethrown as a KDException with a localized message.
 */
package kd.laver.dfa.business.utils;

import com.alibaba.fastjson.JSON;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kd.bos.exception.ErrorCode;
import kd.bos.exception.KDException;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.util.ExceptionUtils;
import kd.laver.dfa.common.files.model.FileCoverText;
import kd.laver.dfa.common.request.ResManagerCustom;

public class LlmOutputUtils {

    private static final Log log = LogFactory.getLog(LlmOutputUtils.class);

    /**
     * For example, the text Here, then a fence marked json, then [{"a":1}], then a closing fence,
     * loses the marker, splits into three pieces, and returns piece 1, the array.
     */
    public static String adapterAndConvertToJsonString(String unresolvedJsonString) {
        try {
            if (isValidJsonString(unresolvedJsonString))
                return unresolvedJsonString;

            // This removes the "json" marker after a fence; "json" inside keys or values stays.
            if (unresolvedJsonString.contains("```json")) {
                unresolvedJsonString = unresolvedJsonString.replace("```json", "```");
            }

            if (unresolvedJsonString.contains("```")) {
                // Index 1 is the text between the first and second fence. A reply that opens with
                // a fence has an empty piece 0.
                unresolvedJsonString = unresolvedJsonString.split("```")[1];
            }

            // The slice runs from the first '[' to the last ']' and is returned without a further
            // check. With no brackets, substring throws and the catch below handles it.
            if (!isValidJsonString(unresolvedJsonString)) {
                unresolvedJsonString =
                        unresolvedJsonString.substring(unresolvedJsonString.indexOf("["), unresolvedJsonString.lastIndexOf("]") + 1);
                return unresolvedJsonString;
            }

            if (!isValidJsonString(unresolvedJsonString)) {
                throw new KDException(new ErrorCode("-10000", "invalidJsonString:" + unresolvedJsonString));
            }
            return unresolvedJsonString;

        } catch (Exception e) {
            log.error("adapterAndConvertToJsonString_ERR.str: {}, e:{}", unresolvedJsonString, ExceptionUtils.getExceptionStackTraceMessage(e));
            throw new KDException(new ErrorCode("-10000", ResManagerCustom.loadKDString("大模型返回结果无法解析。","LlmOutputUtils_0","laver-dfa-service", new Object[0])));
        }
    }

    public static boolean isValidJsonString(String jsonString) {
        try {
            // Any exception from parsing counts as invalid; the cause is discarded.
            JSON.parse(jsonString);
            return true;
        } catch (Exception ignore) {
        }
        return false;
    }

    public static String removeThinkTagForJsonInput(String input) {
        // The match is non-greedy and DOTALL, so each think block is removed separately even
        // across lines, before the JSON normalization.
        String regex = "<think>.*?</think>";
        Pattern pattern = Pattern.compile(regex, Pattern.DOTALL);
        Matcher matcher = pattern.matcher(input);
        String result = matcher.replaceAll("");
        return adapterAndConvertToJsonString(result);
    }

    public static String removeThinkTag(String input) {
        // 使用正则表达式匹配 <think>...</think> 以及单边 </think> 的情况
        String regex = "<think>.*?</think>|.*?</think>";
        Pattern pattern = Pattern.compile(regex, Pattern.DOTALL);
        Matcher matcher = pattern.matcher(input);
        // 替换所有匹配到的内容为空字符串
        return matcher.replaceAll("");
    }

    public static String replaceRptTitle(FileCoverText fileCoverText,String title){
        // Only the first line that starts with "###", whitespace and some text is replaced. Title
        // and subtitle are joined with no separator and taken literally.
        Pattern pattern = Pattern.compile("^###\\s+.+$", Pattern.MULTILINE);
        Matcher matcher = pattern.matcher(title);
        // quoteReplacement keeps any $ or \ in the titles from being read as group references.
        return matcher.replaceFirst(Matcher.quoteReplacement("### "+ fileCoverText.getMainTitle()+fileCoverText.getSubTitle()));
    }
}
