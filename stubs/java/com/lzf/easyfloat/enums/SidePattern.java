// Stand-in for EasyFloat's SidePattern (com.lzf.easyfloat.enums): where a dragged floating window settles: where it
// is let go, or at the nearer side of the screen.
package com.lzf.easyfloat.enums;

public enum SidePattern {
    /**
     * The library has more values, such as LEFT, RIGHT and RESULT_HORIZONTAL.
     */
    DEFAULT,
    RESULT_SIDE
}
