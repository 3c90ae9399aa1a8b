package usermodule

/** A module that the order centre component still accepts and no longer uses. */
class UserCenterLegacyModule
