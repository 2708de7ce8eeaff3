@file:JvmName("FailureUtils")

package core

/** kotlin.Result's boxing (`box-impl`, which javac cannot call), as SuspendContinuation wraps a resumed value. */
fun box(value: Any?): Any = Result.success(value)
