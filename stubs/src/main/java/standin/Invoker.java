// Part of the host stand-in: calls a method by name, converting each argument to the declared
// parameter type (fastjson), as the host's service dispatch and the launcher need.
package standin;

import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.util.TypeUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;

public class Invoker {

    /** target 为类时调用其静态方法（或无参构造的实例方法） */
    public static Object invoke(Object target, String methodName, Object[] args) throws Exception {
        Class<?> type = target instanceof Class ? (Class<?>) target : target.getClass();
        RuntimeException mismatch = null;
        for (Method method : type.getMethods()) {
            if (!method.getName().equals(methodName) || method.getParameterCount() != args.length) {
                continue;
            }
            Object[] converted = new Object[args.length];
            try {
                Type[] types = method.getGenericParameterTypes();
                for (int i = 0; i < args.length; i++) {
                    converted[i] = convert(args[i], method.getParameterTypes()[i], types[i]);
                }
            } catch (RuntimeException e) {
                mismatch = e;
                continue;
            }
            Object instance = target;
            if (target instanceof Class) {
                instance = Modifier.isStatic(method.getModifiers()) ? null : type.getDeclaredConstructor().newInstance();
            }
            try {
                return method.invoke(instance, converted);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                throw cause instanceof Exception ? (Exception) cause : new RuntimeException(cause);
            }
        }
        if (mismatch != null) {
            throw mismatch;
        }
        throw new NoSuchMethodException(type.getSimpleName() + "." + methodName + " with " + args.length + " arguments");
    }

    private static Object convert(Object arg, Class<?> rawType, Type genericType) {
        if (arg == null || (rawType.isInstance(arg) && genericType instanceof Class)) {
            return arg;
        }
        return TypeUtils.cast(arg, genericType, ParserConfig.getGlobalInstance());
    }
}
