/*
 * Empty final class with no fields, methods or declared constructors.
 */
package com.zenvidex.xstore.injection.component;

public final class ComponentPlaceholder {}
