// Stand-in of the host platform's websocket push (kd.bos.servicehelper.websocket): each message sent
// to a client's websocket is recorded in memory and printed as one JSON line {"push": {...}}.
package kd.bos.servicehelper.websocket;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class WebSocketServiceHelper {

    /** 已推送的消息：wsId、message */
    public static final List<JSONObject> PUSHED = new CopyOnWriteArrayList<>();

    public static void sendMessage(String wsId, String message) {
        JSONObject push = new JSONObject(true);
        push.put("wsId", wsId);
        push.put("message", message);
        PUSHED.add(push);
        JSONObject line = new JSONObject(true);
        line.put("push", push);
        System.out.println(line.toJSONString());
    }
}
