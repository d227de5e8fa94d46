// Stand-in for EasyFloat's ShowPattern (com.lzf.easyfloat.enums): where a floating window shows: over the current
// activity only, or over the whole app at all times.
package com.lzf.easyfloat.enums;

public enum ShowPattern {
    /**
     * The library also has FOREGROUND and BACKGROUND.
     */
    CURRENT_ACTIVITY,
    ALL_TIME
}
