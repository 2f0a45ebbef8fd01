// Part of the host stand-in: calls a method by name, converting each argument to the declared
// parameter type (fastjson), as the host's service dispatch and the launcher need.
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.util.TypeUtils;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;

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

    @SuppressWarnings("unchecked")
    private static Object convert(Object arg, Class<?> rawType, Type genericType) {
        if (arg == null || (rawType.isInstance(arg) && genericType instanceof Class)) {
            return arg;
        }
        if (arg instanceof JSON && rawType == String.class) {
            throw new IllegalArgumentException("not a text: " + arg);
        }
        if (arg instanceof JSON && genericType.getTypeName().contains(DynamicObject.class.getName())) {
            return rows(arg, rawType);
        }
        // 无无参构造、仅有一个单参构造的类型（如由传输对象构造的实体）：参数转为其参数类型后构造，其余属性按 setter 设置
        Constructor<?>[] constructors = rawType.getConstructors();
        boolean singleArgument = constructors.length == 1 && constructors[0].getParameterCount() == 1;
        try {
            Object result = TypeUtils.cast(arg, genericType, ParserConfig.getGlobalInstance());
            return singleArgument ? withProperties(result, arg) : result;
        } catch (RuntimeException e) {
            try {
                // 有无参构造的 Map 类型（如项目的 JsonObject）：构造后放入各项
                if (arg instanceof Map && Map.class.isAssignableFrom(rawType)) {
                    Map<Object, Object> map = (Map<Object, Object>) rawType.getDeclaredConstructor().newInstance();
                    map.putAll((Map<?, ?>) arg);
                    return map;
                }
                if (!singleArgument) {
                    throw e;
                }
                return withProperties(constructors[0].newInstance(convert(arg, constructors[0].getParameterTypes()[0],
                        constructors[0].getGenericParameterTypes()[0])), arg);
            } catch (ReflectiveOperationException ex) {
                throw e;
            }
        }
    }

    /** JSON 对象参数中与 bean 的 setter 同名的属性，转为 setter 的参数类型后设置 */
    private static Object withProperties(Object bean, Object arg) {
        if (!(arg instanceof Map)) {
            return bean;
        }
        try {
            for (PropertyDescriptor property : Introspector.getBeanInfo(bean.getClass()).getPropertyDescriptors()) {
                Method setter = property.getWriteMethod();
                if (setter != null && ((Map<?, ?>) arg).containsKey(property.getName())) {
                    setter.invoke(bean, convert(((Map<?, ?>) arg).get(property.getName()),
                            setter.getParameterTypes()[0], setter.getGenericParameterTypes()[0]));
                }
            }
        } catch (ReflectiveOperationException | IntrospectionException e) {
            throw new IllegalArgumentException(e);
        }
        return bean;
    }

    /** 数据行参数：JSON 对象为一行，数组为行列表；Map 参数的值为行，键取行的 id（同宿主按主键装载） */
    @SuppressWarnings("unchecked")
    private static Object rows(Object arg, Class<?> rawType) {
        if (List.class.isAssignableFrom(rawType)) {
            return ((List<Object>) arg).stream().map(row -> rows(row, DynamicObject.class)).collect(Collectors.toList());
        }
        if (Map.class.isAssignableFrom(rawType)) {
            Map<Object, DynamicObject> result = new LinkedHashMap<>();
            ((Map<Object, Object>) arg).forEach((key, value) -> {
                DynamicObject row = (DynamicObject) rows(value, DynamicObject.class);
                result.put(row.getPkValue() != null ? row.getPkValue() : key, row);
            });
            return result;
        }
        return new DynamicObject(new DynamicObjectType(""), (Map<String, Object>) EntityStore.normalize(arg));
    }
}
