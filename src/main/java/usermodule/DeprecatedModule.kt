package usermodule

/** A module that the user components still accept and no longer use. */
class DeprecatedModule
