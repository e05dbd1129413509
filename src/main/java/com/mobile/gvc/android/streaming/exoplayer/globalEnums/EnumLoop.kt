/*
 * Resolves loop modes from a label or an integer code, returning UNDEFINE for null or unmatched
 * input.
 */
package com.mobile.gvc.android.streaming.exoplayer.globalEnums

enum class EnumLoop(var valueStr: String, val value: Int) {
    UNDEFINE("UNDEFINE", -1),
    INFINITE("Infinite", 1),
    Finite("Finite", 2);

    companion object {
        fun get(value: String?): EnumLoop {
            // Matching ignores case and trims whitespace, so " infinite " gives INFINITE.
            return if (value == null) UNDEFINE else EnumLoop.values().firstOrNull {
                it.valueStr.equals(value.trim { c -> c <= ' ' }, true)
            } ?: UNDEFINE
        }

        @JvmStatic
        operator fun get(value: Int?): EnumLoop {
            if (value == null) return UNDEFINE
            return EnumLoop.values().firstOrNull { it.value == value } ?: UNDEFINE
        }
    }
}
