package usercentermodule

/** The company service module under the name that the store image upload component uses. */
class CompanyServiceModule : CompanyModule()
