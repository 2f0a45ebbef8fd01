// The start of the stand-in host: loads the configuration and the seed data, starts the stand-in
// servers, then reads one call a line from standard input, "ServiceName.method [json args]"
// (a fully qualified class name also works), and prints one JSON line a call.
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import kd.laver.dfa.ServiceFactory;

public class Launcher {

    public static void main(String[] args) throws Exception {
        Host.start(args.length > 0 ? args[0] : "stubs/host.properties");
        PrintStream out = new PrintStream(System.out, true, "UTF-8");
        // 替身（如 websocket 推送）在其他线程打印的行与调用结果不交错
        System.setOut(out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            out.println(call(line));
        }
        GaiPromptService.awaitCallbacks();
        // 替身服务器的线程不是守护线程，输入结束即退出
        System.exit(0);
    }

    /** 执行一行调用，返回结果或错误信息的 JSON */
    public static String call(String line) {
        int space = line.indexOf(' ');
        String name = space < 0 ? line : line.substring(0, space);
        String json = space < 0 ? "[]" : line.substring(space + 1).trim();
        int dot = name.lastIndexOf('.');
        try {
            String owner = name.substring(0, dot);
            Object target = owner.contains(".") ? Class.forName(owner) : ServiceFactory.getService(owner);
            JSONArray callArgs = JSON.parseArray(json);
            Object result = Invoker.invoke(target, name.substring(dot + 1), callArgs.toArray());
            return JSON.toJSONString(result, SerializerFeature.DisableCircularReferenceDetect,
                    SerializerFeature.WriteDateUseDateFormat);
        } catch (Exception e) {
            String message = e.getMessage() == null ? e.getClass().getName() : e.getMessage();
            return JSON.toJSONString(Collections.singletonMap("error", message));
        }
    }
}
