package com.zenvidex.xstore.data.respository

/** The app shell's network data. */
class XstoreRepository
