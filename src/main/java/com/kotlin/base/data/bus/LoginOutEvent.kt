/*
 * Empty class with no fields, so only its type tells receivers anything.
 */
package com.kotlin.base.data.bus

class LoginOutEvent {
}
