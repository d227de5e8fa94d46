/*
 * Single callback method named for video completion; it takes no arguments.
 */
package com.telvolin.post.interfaces;

public interface iJZVideoPlayerComplete {
    void vidioComplete();

}
