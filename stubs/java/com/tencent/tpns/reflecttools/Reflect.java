package com.tencent.tpns.reflecttools;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Stand-in for the TPNS reflection helper com.tencent.tpns.reflecttools.Reflect. It wraps an
 * object (or a class, for static members) and reads, sets and calls its members by reflection,
 * looking through the superclasses and making private members accessible.
 */
public class Reflect {

    private final Object object;
    private final Class<?> type;

    private Reflect(Object object, Class<?> type) {
        this.object = object;
        this.type = type;
    }

    /** Wraps an object; its members, and the static members of its class, can be reached. */
    public static Reflect on(Object object) {
        return new Reflect(object, object == null ? Object.class : object.getClass());
    }

    /** Wraps a class; only its static members can be reached. */
    public static Reflect on(Class<?> clazz) {
        return new Reflect(clazz, clazz);
    }

    /** The wrapped value. */
    @SuppressWarnings("unchecked")
    public <T> T get() {
        return (T) object;
    }

    /** Wraps the value of the named field. */
    public Reflect field(String name) throws ReflectException {
        try {
            Field field = findField(name);
            Object value = field.get(Modifier.isStatic(field.getModifiers()) ? null : object);
            return on(value);
        } catch (ReflectException e) {
            throw e;
        } catch (Exception e) {
            throw new ReflectException(e);
        }
    }

    /** Sets the named field and returns this. */
    public Reflect set(String name, Object value) throws ReflectException {
        try {
            Field field = findField(name);
            field.set(Modifier.isStatic(field.getModifiers()) ? null : object, value);
            return this;
        } catch (ReflectException e) {
            throw e;
        } catch (Exception e) {
            throw new ReflectException(e);
        }
    }

    /** Calls the named method with the given arguments and wraps its result. */
    public Reflect call(String name, Object... args) throws ReflectException {
        Object[] values = args == null ? new Object[0] : args;
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().equals(name) && fits(method.getParameterTypes(), values)) {
                    try {
                        method.setAccessible(true);
                        Object result = method.invoke(Modifier.isStatic(method.getModifiers()) ? null : object, values);
                        return on(result);
                    } catch (Exception e) {
                        throw new ReflectException(e);
                    }
                }
            }
        }
        throw new ReflectException(new NoSuchMethodException(type.getName() + "." + name));
    }

    private Field findField(String name) throws ReflectException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new ReflectException(new NoSuchFieldException(type.getName() + "." + name));
    }

    private static boolean fits(Class<?>[] params, Object[] values) {
        if (params.length != values.length) {
            return false;
        }
        for (int i = 0; i < params.length; i++) {
            if (values[i] != null && !box(params[i]).isInstance(values[i])) {
                return false;
            }
            if (values[i] == null && params[i].isPrimitive()) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> box(Class<?> c) {
        if (!c.isPrimitive()) return c;
        if (c == int.class) return Integer.class;
        if (c == long.class) return Long.class;
        if (c == boolean.class) return Boolean.class;
        if (c == double.class) return Double.class;
        if (c == float.class) return Float.class;
        if (c == short.class) return Short.class;
        if (c == byte.class) return Byte.class;
        if (c == char.class) return Character.class;
        return Void.class;
    }

    /** Thrown when a member is missing or cannot be reached. */
    public static class ReflectException extends RuntimeException {
        public ReflectException(Throwable cause) {
            super(cause);
        }
    }
}
