/*
 * Contract for models that keep a single instance and can release it when asked.
 */
package com.telvolin.post.entity;

public interface BaseModel {
        /**
         * 销毁单例
         */
        void destroyInstance();
}
