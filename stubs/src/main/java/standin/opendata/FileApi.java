// Part of the open data service stand-in: the file converter. genFileUrl stores the markdown with its
// cover texts as a file and answers a URL on this server from which a plain GET downloads it.
package standin.opendata;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import static standin.opendata.OpenDataServer.ROUTES;

class FileApi {

    static void register() {
        ROUTES.put("kapi/v2/dfa/fileConverter/genFileUrl", request -> {
            JSONObject req = request.body.getJSONObject("fileConverterReq");
            JSONObject cover = req.getJSONObject("coverTexts");
            StringBuilder text = new StringBuilder();
            if (cover != null) {
                for (String key : new String[]{"mainTitle", "subTitle", "stockCodeText"}) {
                    if (cover.getString(key) != null) {
                        text.append(cover.getString(key)).append('\n');
                    }
                }
                text.append('\n');
            }
            byte[] file = text.append(req.getString("markDownText")).toString().getBytes(StandardCharsets.UTF_8);
            String path = "files/" + UUID.randomUUID();
            // 下载路径不在 kapi/v2/dfa 下，无需令牌；返回字节数组时服务器原样返回
            ROUTES.put(path, download -> file);
            return "http://" + request.exchange.getRequestHeaders().getFirst("Host") + "/" + path;
        });
    }
}
