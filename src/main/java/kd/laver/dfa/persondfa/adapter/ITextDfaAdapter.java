/*
 * Asks a file-conversion service to turn Markdown text into a file, then either returns the link
 * it sends back or downloads that link. Both public methods send the same body: the four inputs in
 * a map, nested under the key "fileConverterReq", posted to "/fileConverter/genFileUrl" through
 * OpenDfaServiceHelper, with the response read as a String. genFileUrl stops at that point.
 * getFileInfo goes on to open an HTTP GET on the returned URL and hands the open response stream
 * back inside a FileInfo.
 */
package kd.laver.dfa.persondfa.adapter;

import com.fasterxml.jackson.core.type.TypeReference;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.laver.dfa.common.files.enums.FileType;
import kd.laver.dfa.common.files.model.FileCoverText;
import kd.laver.dfa.common.files.model.FileInfo;
import kd.laver.dfa.common.utils.JsonUtils;
import kd.laver.dfa.is.fin.data.servicehelper.OpenDfaServiceHelper;

public class ITextDfaAdapter {
    private static final Log logger = LogFactory.getLog(ITextDfaAdapter.class);


    public static FileInfo getFileInfo(String markDownText, String fileName, FileCoverText fileCoverText, FileType fileType) {

        Map<String, Object> params = new HashMap<>();
        params.put("markDownText", markDownText);
        params.put("fileName", fileName);
        params.put("coverTexts", fileCoverText);
        params.put("fileType", fileType);

        // The double-brace block creates an anonymous LinkedHashMap subclass with a single entry,
        // so the parameters reach the service one level down rather than at the top of the JSON
        // body.
        LinkedHashMap<String, Object> param = new LinkedHashMap<String, Object>() {{
            put("fileConverterReq", params);
        }};

        String resUrl = OpenDfaServiceHelper.executePost("/fileConverter/genFileUrl", JsonUtils.serializeObject(param), new TypeReference<String>() {
        });

        // A null link makes the method return null without opening a connection, whereas every
        // download failure below ends in an exception.
        if (Objects.isNull(resUrl)) {
            return null;
        }

        try {
            URL url = new URL(resUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            // Both limits are 5000 ms. The read timeout also applies to reads the caller makes
            // later on the returned stream, so a stalled server can still cause a timeout after
            // this method has returned.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);

            FileInfo fileInfo = new FileInfo();
            fileInfo.setFileName(fileName);
            fileInfo.setFileType(fileType);

            // 检查 HTTP 响应代码
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                // The stream is neither read nor closed here; the caller owns it and the
                // connection behind it.
                InputStream in = new BufferedInputStream(connection.getInputStream());
                fileInfo.setInputStream(in);
            } else {
                // The IOException thrown here is caught by the catch below, logged, and replaced
                // by a RuntimeException.
                connection.disconnect();
                throw new IOException("Failed to download file. HTTP response code: " + connection.getResponseCode());
            }

            return fileInfo;
        } catch (Exception e) {
            logger.error(e);
            throw new RuntimeException();
        }
    }

    public static String genFileUrl(String markDownText, String fileName, FileType fileType, FileCoverText fileCoverText) {
        Map<String, Object> params = new HashMap<>();
        params.put("markDownText", markDownText);
        params.put("fileName", fileName);
        params.put("coverTexts", fileCoverText);
        params.put("fileType", fileType);

        LinkedHashMap<String, Object> param = new LinkedHashMap<String, Object>() {{
            put("fileConverterReq", params);
        }};

        String resUrl = OpenDfaServiceHelper.executePost("/fileConverter/genFileUrl", JsonUtils.serializeObject(param), new TypeReference<String>() {
        });

        // A null link becomes an empty string, so this method never returns null.
        if (Objects.isNull(resUrl)) {
            return "";
        }

        return resUrl;
    }



}
