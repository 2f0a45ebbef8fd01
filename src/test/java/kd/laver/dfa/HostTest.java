/*
 * Base for service tests: starts the Host once per test class from its properties file, then lets
 * tests fetch services by name and run code as another user id.
 */
package kd.laver.dfa;

import org.junit.jupiter.api.BeforeAll;

import standin.Host;

/**
 * 测试基类：启动替身宿主（配置、种子数据、替身服务），按服务名从注册表取服务
 */
public abstract class HostTest {

    @BeforeAll
    static void startHost() throws Exception {
        System.setProperty("host.free.ports", "true");
        Host.start("stubs/host.properties");
    }

    @SuppressWarnings("unchecked")
    protected static <T> T service(String serviceName) {
        // Unchecked cast: a wrong target type fails with ClassCastException where the result is
        // assigned, not here.
        return (T) ServiceFactory.getService(serviceName);
    }

    /** 以另一用户身份执行 */
    protected static void asUser(long userId, Runnable action) {
        String before = System.getProperty("host.user.id");
        System.setProperty("host.user.id", String.valueOf(userId));
        try {
            action.run();
        } finally {
            // Runs in finally, so a failing assertion inside action cannot leave the other user id
            // set for later tests.
            System.setProperty("host.user.id", before);
        }
    }
}
