/*
 * BaseEvent subclass with no fields, so receivers react to its type alone.
 */
package com.kotlin.base.data.bus

class VertificationChangeEvent :BaseEvent(){
}
