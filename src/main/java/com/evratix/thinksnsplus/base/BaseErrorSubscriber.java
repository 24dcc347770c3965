package com.evratix.thinksnsplus.base;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * E is the type the error body is parsed into, and D is the data type handled by BaseSubscriber.
 */
public abstract class BaseErrorSubscriber<E,D> extends BaseSubscriber<D> {

    /**
     * 获取泛型类集合的第一个成员的Class对象
     *
     * @param clazz begin to search superclass(es)
     * @param <T>   type
     * @return the class or Object.class if none been found
     */
    public static <T> Class getFirstTypeArgument(Class<T> clazz) {
        return getTypeArgumentAt(clazz, 0);
    }

    /**
     * 获取泛型类集合(集合下标从0开始)的第N个成员的Class对象
     *
     * @param clazz         begin to search superclass(es)
     * @param locationOfArg location (index) of generic type to find
     * @param <T>           type
     * @return the class or Object.class if none been found
     * @throws IndexOutOfBoundsException while the location is out of bounds
     */
    public static <T> Class getTypeArgumentAt(Class<T> clazz, int locationOfArg) throws IndexOutOfBoundsException {
        // Only the direct superclass is inspected, never classes further up. For class A extends
        // B<String, List<X>>, index 0 gives String.class.
        Type superType = clazz.getGenericSuperclass();
        //因为本方用于获取类泛化超类的模板参数，须把接口类型剔除
        if (!(superType instanceof ParameterizedType)) {
            // A raw or non-generic superclass yields Object.class.
            return Object.class;
        }

        ParameterizedType parameterizedType = (ParameterizedType) superType;
        Type[] types = parameterizedType.getActualTypeArguments();
        // Probably java.lang.Object
        if (locationOfArg >= types.length || locationOfArg < 0) {
            // An index out of range or negative returns Object.class instead of throwing.
            return Object.class;
        }

        Type type = types[locationOfArg];
        // Arguments that are not plain classes fall back to Object.class: in the example above,
        // index 1 (List<X>) or a type variable.
        if (!(type instanceof Class)) {
            return Object.class;
        }
        return (Class)type;
    }


    /**
     * The body is parsed and passed to onErrorParsed before the result is decided. The return
     * value comes only from isSuccessCode, whatever the parse produced.
     */
    @Override
    protected boolean onRequestError(int code, String body) {
        //解析成Error
        E error = parseBody(body);
        onErrorParsed(error);
        //返回是否需要解析
        return isSuccessCode(code);
    }

    protected E parseBody(String body){
        Gson gson = new Gson();
        E error = null;
        try {
            // If this parse throws, the retry below uses the class from getErrorClass(), when a
            // subclass gives one (else the error stays null). An exception from that retry is not
            // caught here.
            error = gson.fromJson(body, new TypeToken<E>(){}.getType());
        } catch (Exception e) {
            Class<E> errorClass = getErrorClass();
            if (errorClass != null) {
                error = gson.fromJson(body,errorClass);
            }
        }
        return error;
    }

    protected Class<E> getErrorClass() {
        // By default no error class is given. Subclasses override this to supply the class for the
        // fallback parse.
        return null;
    }

    protected void onErrorParsed(E error) {

    }

    /**
     * 请求数据错误是否需要解析
     */
    protected boolean isSuccessCode(int code) {
        // The default answers true for every status code.
        return true;
    }
}
