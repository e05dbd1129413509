package com.mibetia.featuretest

import java.lang.reflect.Proxy

/** Calls a fake received, in order: method name and arguments. */
class Calls : ArrayList<Pair<String, List<Any?>>>() {
    fun named(name: String) = filter { it.first == name }
}

/**
 * A stand-in for one of the app's manager interfaces (SessionManager, NetworkManager, BetslipManager,
 * AdobeManager, PromoManager, ...): answers from [answers] by method name, records every call in
 * [calls], and gives a plain default otherwise (false, 0, "", an empty list, nothing).
 */
inline fun <reified T> fake(calls: Calls = Calls(), vararg answers: Pair<String, (List<Any?>) -> Any?>): T {
    val byName = answers.toMap()
    return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, m, args ->
        val a = args?.toList() ?: emptyList()
        when (m.name) {
            "equals" -> return@newProxyInstance proxy === a[0]
            "hashCode" -> return@newProxyInstance System.identityHashCode(proxy)
            "toString" -> return@newProxyInstance "fake ${T::class.java.simpleName}"
        }
        calls.add(m.name to a)
        val answer = byName[m.name]
        when {
            answer != null -> answer(a)
            m.returnType == java.lang.Boolean.TYPE -> false
            m.returnType == Integer.TYPE -> 0
            m.returnType == java.lang.Long.TYPE -> 0L
            m.returnType == java.lang.Double.TYPE -> 0.0
            m.returnType == String::class.java -> ""
            List::class.java.isAssignableFrom(m.returnType) -> emptyList<Any>()
            else -> null
        }
    } as T
}
