/*
 * Reflection helpers copy field values between objects and maps, matching by field name. getObjMap
 * reads each non-null field of an object's class and its superclasses into a name-to-value map.
 * setObjVal and its helpers set each target field whose name has a non-null value in such a map.
 * Both superclass walks stop at the first ancestor that declares no fields. convert instead
 * delegates to Spring BeanUtils.copyProperties, which copies through getters and setters.
 */
package com.eltavel.sdk.util;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;

public final class BeanUtil {

    /**
     * Used only by convert; the other methods log through logger below.
     */
    private static final Logger log = LoggerFactory.getLogger(BeanUtil.class);


    private static Logger logger = LoggerFactory.getLogger(BeanUtil.class);

    /**
     * <p>Description: - 将源对象的属性拷贝到目标对象</p>
     * <p>此方法能将目标对象的父类属性也拷贝</p>
     *
     * @param src 源对象
     * @param target 目标对象
     */
    public static void copy(Object src, Object target) {
        // Only fields whose names match and whose values are non-null in src are written; target
        // fields without a match keep their current values.
        Map<Object, Object> srcMap = getObjMap(src);
        setObjVal(target, srcMap);
    }

    /**
     * 将src属性拷贝到目标对象中
     * @param src 源对象
     * @param clazz 目标对象的class
     */
    public static <T> T copy(Object src, Class<T> clazz) {
        // Throws when clazz has no usable no-arg constructor, as convert does.
        T to = null;
        Map<Object, Object> srcMap = getObjMap(src);
        try {
            // The cast is unchecked, but setObjVal returns the same object it was given.
            to = (T) setObjVal(clazz.newInstance(), srcMap);
        } catch (Exception e) {
            logger.error("执行copy操作异常");
            throw new RuntimeException("执行copy操作异常", e);
        }
        return to;
    }

    /**
     * 列表拷贝操作
     * @param clazz 列表元素类型
     * @param <T> src泛型
     * @param <S> target泛型
     */
    public static <T, S> List<S> copyList(List<T> list, Class<S> clazz) {
        List<S> newList = new ArrayList<>();
        // Each element is copied into a fresh instance, and the result keeps the order and size of
        // the input list.
        for (T t : list) {
            S s = copy(t, clazz);
            newList.add(s);
        }
        return newList;
    }


    /**
     * <p>Description: - 获取源对象的属性对应的值</p>
     * <p>此方法也能获取源对象父类的属性值</p>
     */
    public static Map<Object, Object> getObjMap(Object src) {
        HashMap<Object, Object> targetMap = new HashMap<>(20);
        // getDeclaredFields includes static fields, so values such as serialVersionUID also land
        // in the map.
        Class srcClz = src.getClass();
        Field[] fields = srcClz.getDeclaredFields();
        getObjMapSon(fields, src, targetMap);
        // 获取父类字段
        Class superclass = srcClz.getSuperclass();
        // Superclass fields are read after the subclass ones, so a superclass field with the same
        // name overwrites the subclass value in the map.
        getObjMapSupper(superclass, src, targetMap);
        return targetMap;
    }

    /**
     * map组成的列表转为obj组成的列表
     */
    public static <E, T, S> List<E> mapToObject(List<Map<T, S>> list, Class<E> clazz) {
        List<E> resultList = new ArrayList<>();
        for (Map<T, S> tsMap : list) {
            E e = mapToObject(tsMap, clazz);
            resultList.add(e);
        }
        return resultList;
    }

    /**
     * map列表对象转为对象
     * 注意：map中name必须是对象属性名
     */
    public static <E, T, S> E mapListToObject(List<Map<T, S>> list, Class<E> clazz) {
        HashMap<Object, Object> map = new HashMap<>();
        for (Map<T, S> tsMap : list) {
            // Each map supplies one property, with its name entry as the field name and its value
            // entry as the value; a later map with the same name overwrites an earlier one.
            map.put(tsMap.get("name"), tsMap.get("value"));
        }
        return BeanUtil.mapToObject(map, clazz);
    }

    /**
     * map转换成指定对象
     */

    public static <E, T, S> E mapToObject(Map<T, S> map, Class<E> clazz) {
        // If instantiation fails this throws, as convert does.
        E es = null;
        try {
            es = clazz.newInstance();
        } catch (Exception e) {
            logger.error("反射实例化报错：" + e.getMessage());
            throw new RuntimeException("反射实例化报错", e);
        }

        Iterator<Map.Entry<T, S>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<T, S> entry = iterator.next();
            try {
                // Only fields declared on clazz itself match here, and each entry that is set is
                // removed from the caller's map, so the superclass pass below sees only the
                // leftover entries.
                Field field = clazz.getDeclaredField(entry.getKey().toString());
                field.setAccessible(true);
                field.set(es, entry.getValue());
                iterator.remove();
            } catch (Exception e) {
                // A missing field or a mismatched type only logs a warning and leaves the entry in
                // the map for the superclass pass.
                logger.warn("设置属性（"+entry.getKey()+"）报错："+e.getMessage());
            }
        }

        Class<? super E> Superclass = clazz.getSuperclass();
        // Only the direct superclass decides whether to recurse; setObjValSupper then climbs until
        // it reaches an ancestor with no fields.
        if (Superclass.getDeclaredFields().length != 0) {
            setObjValSupper(clazz.getSuperclass(), es, map);
        }

        return es;
    }

    /**
     * 对象列表转为map列表
     */
    public static <T> List<Map<Object, Object>> objectListToMapList(List<T> list) {
        List<Map<Object, Object>> mapList = new ArrayList<>(10);
        for (T t : list) {
            mapList.add(BeanUtil.getObjMap(t));
        }
        return mapList;
    }


    /**
     * 获取属性的值
     *
     * @param fields    当前类的字段
     * @param src       源对象
     * @param srcMap    用来存属性值和key的map
     */
    private static void getObjMapSon(Field[] fields, Object src, HashMap<Object, Object> srcMap) {
        for (Field field : fields) {
            field.setAccessible(true);
            try {
                Object value = field.get(src);
                // Null values are left out, so a later copy never overwrites a target field with
                // null.
                if (null != value) {
                    srcMap.put(field.getName(), value);
                }
            } catch (Exception e) {
                logger.error("方法未找到:" + e.getMessage());
            }
        }
    }

    /**
     * 获取父类属性的值--递归实现
     */
    private static int getObjMapSupper(Class superclass, Object src, HashMap<Object, Object> srcMap) {
        // Recursion ends at the first ancestor that declares no fields, at the latest at Object;
        // the returned 0 is ignored by callers.
        if (superclass.getDeclaredFields().length != 0) {
            Field[] fs = superclass.getDeclaredFields();
            getObjMapSon(fs, src, srcMap);
            superclass = superclass.getSuperclass();
            if (superclass.getDeclaredFields().length == 0) {
                return 0;
            } else {
                getObjMapSupper(superclass, src, srcMap);
            }
        }
        return 0;
    }

    /**
     * 设置值
     */
    private static Object setObjVal(Object target, Map<Object, Object> srcMap) {
        Class targetClz = target.getClass();
        Field[] tarField = targetClz.getDeclaredFields();
        // The target's own fields are set first, then its ancestors' from the same map, so a name
        // declared on both levels is written to both fields.
        setObjValSon(tarField, target, srcMap);
        Class superclass = targetClz.getSuperclass();
        setObjValSupper(superclass, target, srcMap);
        return target;
    }

    /**
     * 设置值--子类的值
     */
    private static <T, S> void setObjValSon(Field[] tarField, Object target, Map<T, S> srcMap) {
        String fieldName = "";
        for (Field field : tarField) {
            try {
                fieldName = field.getName();
                Object value = srcMap.get(fieldName);
                if (value != null) {
                    field.setAccessible(true);
                    // A value of the wrong type makes set throw IllegalArgumentException; it is
                    // caught so the remaining fields are still copied.
                    field.set(target, value);
                }
            } catch (Exception e) {
                // serialVersionUID is static final, so setting it from a source map fails; that
                // failure is not logged.
                if (!"serialVersionUID".equals(fieldName))
                    logger.warn("copy对象:" + fieldName + "属性有未赋上值的属性");
            }
        }
    }

    /**
     * 设置父类属性值--递归实现
     */
    private static <T, S> int setObjValSupper(Class superclass, Object target, Map<T, S> srcMap) {
        if (superclass.getDeclaredFields().length != 0) {
            Field[] fs = superclass.getDeclaredFields();
            setObjValSon(fs, target, srcMap);
            superclass = superclass.getSuperclass();
            if (superclass.getDeclaredFields().length == 0) {
                return 0;
            } else {
                setObjValSupper(superclass, target, srcMap);
            }
        }
        return 0;
    }

    /**
     * 对象转换
     *
     * @param source 属性来源对象
     * @param clazz  目标实体类
     */
    public static <T> T convert(Object source, Class<T> clazz) {
        try {
            T target = clazz.newInstance();
            // copyProperties copies readable source properties onto writable target properties
            // with matching names and assignable types, including null values, unlike copy.
            BeanUtils.copyProperties(source, target);
            return target;
        } catch (Exception e) {
            log.error("对象转换异常:{}", e);
        }
        // Reached only after the catch block above has logged a failure.
        throw new RuntimeException("对象转换异常");
    }

}
