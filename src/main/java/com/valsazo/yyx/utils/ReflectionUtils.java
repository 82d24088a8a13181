package com.valsazo.yyx.utils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectionUtils {
    /**
     * 获取私有成员变量的值
     *
     * @param instance  对象
     * @param filedName 变量名字
     */
    public static Object getPrivateField(Object instance, String filedName) throws NoSuchFieldException, IllegalAccessException {
        // getDeclaredField searches only the runtime class, so a field declared in a superclass
        // throws NoSuchFieldException.
        Class clazz = instance.getClass();
        Field field = clazz.getDeclaredField(filedName);
        field.setAccessible(true);
        return field.get(instance);
    }

    /**
     * 设置私有成员变量的值
     * @param instance 对象
     * @param fieldName 变量名字
     * @param filedValue 变量值
     * @throws NoSuchFieldException
     * @throws IllegalAccessException
     */
    public static void setPrivateField(Object instance, String fieldName, Object filedValue) throws NoSuchFieldException, IllegalAccessException {
        Class clazz = instance.getClass();
        Field field = clazz.getDeclaredField(fieldName);
        field.setAccessible(true);
        field.set(instance, filedValue);
    }

    /**
     * 调用私有的方法
     * @param object 对象
     * @param methodName 方法名
     * @param types 参数类型数组
     * @param param 参数
     * @throws NoSuchMethodException
     * @throws InvocationTargetException
     * @throws IllegalAccessException
     */
    public static Object invokePrivateMethod(Object object, String methodName, Class[] types, String param) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        Class classType = object.getClass();
        // Only the runtime class is searched. param is passed as the single argument, so types
        // must describe exactly one parameter that accepts a String.
        Method method = classType.getDeclaredMethod(methodName, types);
        method.setAccessible(true);
        return method.invoke(object, param);
    }



}
