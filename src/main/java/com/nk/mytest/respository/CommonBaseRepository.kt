package com.nk.mytest.respository

/** The api service's repository under the name that the company component builds. */
class CommonBaseRepository : MytestRepository()
