// Shim layer: androidx.compose.runtime.SnapshotStateKt.mutableStateOf$default (synthetic in the library).
@file:JvmName("States")

package app.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

/**
 * Only bit 2 of mask matters. When it is set, or when policy is null, structural equality is used;
 * value is always taken and marker is ignored. For example, mask 2 with a policy given still uses
 * structural equality.
 */
@JvmName("mutableStateOf\$default")
fun <T> mutableStateOfDefault(value: T, policy: SnapshotMutationPolicy<T>?, mask: Int, marker: Any?): MutableState<T> =
    mutableStateOf(value, if (mask and 2 != 0 || policy == null) structuralEqualityPolicy() else policy)
