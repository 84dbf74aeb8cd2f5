/*
 * Wraps a value with a status and an optional message. The factories build SUCCESS and LOADING
 * results with no message, and no factory here builds ERROR.
 */
package com.melbetro.translatealllanguage.dataclasses

class MResource<out T> constructor(
    val status: Status,
    val data: T?,
    val message: String?
) {
    companion object {
        fun <T> onSuccess(data: T): MResource<T> {
            return MResource(Status.SUCCESS, data, null)
        }

        fun <T> onLoading(data: T?): MResource<T> {
            return MResource(Status.LOADING, data, null)
        }

    }

    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }
}
