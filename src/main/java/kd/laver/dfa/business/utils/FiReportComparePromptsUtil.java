/*
 * Reads the bundled prompt configuration JSON from the classpath and binds it to PromptInfo with
 * fastjson. Every call reads and parses the resource again. Any failure is logged with its root
 * cause and rethrown as an unchecked exception.
 */
package kd.laver.dfa.business.utils;

import com.alibaba.fastjson.JSON;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.laver.dfa.business.entity.fireportanalysis.PromptInfo;
import kd.laver.dfa.common.utils.ExceptionUtils;

public class FiReportComparePromptsUtil {
    private static final Log logger = LogFactory.getLog(FiReportComparePromptsUtil.class);
    /**
     * The file is read from the classpath as UTF-8. Lines are joined
     * without line breaks. If the resource is missing, the reader fails on a null stream.
     */
    public static PromptInfo loadPromptInfo(){
        PromptInfo promptInfo;
        try (InputStream inputStream = FiReportComparePromptsUtil.class.getClassLoader().getResourceAsStream("fireportprompt.json")) {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
                StringBuilder jsonString = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    jsonString.append(line);
                }
                // Lines are joined with nothing between them, so a value that spans lines loses
                // its line break.
                promptInfo = JSON.parseObject(jsonString.toString(), PromptInfo.class);
            }
        } catch (Exception e) {
            logger.error("loadPromptInfo failure: {}", ExceptionUtils.getRootCauseMessage(e));
            // Read errors and parse errors both surface to the caller wrapped in a
            // RuntimeException.
            throw new RuntimeException(e);
        }
        return promptInfo;
    }
}
