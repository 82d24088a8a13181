package com.elvevik.common.ext

import java.lang.reflect.ParameterizedType

/** The first type argument of obj's direct superclass: the page's ViewModel class. **/
@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(obj: Any): Class<VM> {
    return (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
}
