/*
 * Reads a field's value through its public getter found by reflection, turning lookup and call
 * failures into KDBizException. getFieldValue builds the getter name with getCamelPropertyName,
 * finds the method with getClassMethod and calls it through methodInvoke; the class holds no state
 * and cannot be instantiated.
 */
package kd.laver.dfa.business.utils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kd.bos.exception.KDBizException;

/**
 * 通用反射操作工具类
 */
public final class ReflectUtil {

    private  ReflectUtil(){

    }

    /**
     * Upper-cases only the first letter, so "amount" becomes "Amount"; a null field gives an empty
     * string.
     */
    public static String getCamelPropertyName(Field field) {
        if (field == null) {
            return "";
        }
        return field.getName().substring(0, 1).toUpperCase() + field.getName().substring(1);
    }

    public static Method getClassMethod(Class<?> cls, String methodName, Class<?>... parameterTypes) {
        try {
            // getMethod finds public methods only, including inherited ones.
            return cls.getMethod(methodName, parameterTypes);
        } catch (NoSuchMethodException e) {
            throw new KDBizException("类" + cls.getName() + "中不存在对应方法" + methodName + "\n" + e.getMessage());
        }
    }

    public static Object methodInvoke(Method method, Object o, Object... params) {
        try{
            return method.invoke(o, params);
        }catch (IllegalAccessException e){
            throw new KDBizException("没有获取对象" + o.getClass().getSimpleName() + "方法" + method.getName() + "权限\n" + e.getMessage());
        }catch (InvocationTargetException e){
            throw new KDBizException("调用类" + o.getClass().getSimpleName() + "中方法" + method.getName() + "失败\n" + e.getMessage());
        }
    }

 /**
 * 根据类 对象 字段获取对象的字段值
 * @param cls 对象类
 * @param object 对象
 * @param field 对象字段
 * @return obj 字段值
 */
    public static Object getFieldValue(Class<?> cls, Object object, Field field) {
        if (cls == null || object == null || field == null) {
            return null;
        }
        String camelPropertyName = getCamelPropertyName(field);
        // Only the "get" prefix is tried, so a boolean "is" getter is not found.
        String getMethodName = "get" + camelPropertyName;
        try {
            Method getMethod = getClassMethod(cls, getMethodName);
            return methodInvoke(getMethod, object);
        } catch (Exception e) {
            throw new KDBizException("类" + cls.getName() + "无法获取属性" + field.getName() + "的值\n");

        }
    }
}
