/*
 * Resolves which concrete class a superclass's generic parameter is bound to for a given subclass,
 * and reads single type arguments from a ParameterizedType. Resolution walks up the superclass
 * chain with a map from type-parameter names to bound classes, renaming entries as a variable is
 * handed up through each level.
 */
package com.zenrolor.milii.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

public class ReflectUtils {

    /**
     * 返回目标泛型参数在reference类型中被指定的n，n>=0
     */
    public static Type getGenericArgumentType(Class<?> oriClazz, Class<?> target,int targetArgumentTypeIndex){
        if(targetArgumentTypeIndex < 0){
            return null;
        }
        try {
            Class<?> resultClass = oriClazz;
            Map<String,Type> typeMap = new HashMap<>();
            // Only superclasses are followed, not interfaces, and the do-while steps up at least
            // once, so target must be a proper superclass; if it never appears, the walk reaches
            // null, and the exception that follows is caught and null is returned.
            do{
                Type type = resultClass.getGenericSuperclass();
                if(type instanceof ParameterizedType){
                    Type[] actualTypeArguments = ((ParameterizedType) type).getActualTypeArguments();
                    Class<?> rawType = (Class<?>)((ParameterizedType) type).getRawType();
                    TypeVariable<? extends Class<?>>[] typeParameters = rawType.getTypeParameters();
                    for(int i = 0; i < actualTypeArguments.length; i++){
                        String typeName = typeParameters[i].getName();
                        Type actualTypeArgument = actualTypeArguments[i];
                        // Arguments that are neither a Class nor a renamed variable, such as
                        // List<String> or a wildcard, add no entry, so a later lookup for them
                        // gives null.
                        if(actualTypeArgument instanceof Class){
                            typeMap.put(typeName,actualTypeArgument);
                        }else if(actualTypeArgument instanceof TypeVariable //说明传递的是个泛型
                                && !((TypeVariable<?>) actualTypeArgument).getName().equals(typeName)){
                            // A variable handed up under a new name moves its binding: for Sub
                            // extends Mid<String> and Mid<M> extends Base<M, Integer>, the entry
                            // M→String becomes K→String when Base<K, V> is reached, V→Integer is
                            // added, and index 0 resolves to String.
                            Type lastType = typeMap.remove(((TypeVariable<?>) actualTypeArgument).getName());
                            typeMap.put(typeName,lastType);
                        }
                    }
                    resultClass = rawType;
                }else{
                    resultClass = (Class<?>) type;
                }
            }while (resultClass != target);
            LogUtils.printThis("ReflectUtils.getGenericArgumentType", typeMap.toString(), LogUtils.LogLevel.ERROR);
            // An index at or beyond target's parameter count throws here and is caught, so the
            // method returns null.
            return typeMap.get(resultClass.getTypeParameters()[targetArgumentTypeIndex].getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 返回type的第index个实际类型参数，越界时返回null
     */
    public static Type getActualTypeArgumentType(ParameterizedType type, int index){
        Type[] actualTypeArguments = type.getActualTypeArguments();
        if(actualTypeArguments.length > index){
            return actualTypeArguments[index];
        }
        return null;
    }





}
