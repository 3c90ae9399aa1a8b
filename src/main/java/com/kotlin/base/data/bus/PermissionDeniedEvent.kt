/*
 * Fieldless marker class whose type alone carries the whole event.
 */
package com.kotlin.base.data.bus

class PermissionDeniedEvent {
}
