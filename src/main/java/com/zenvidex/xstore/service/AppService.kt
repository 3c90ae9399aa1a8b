package com.zenvidex.xstore.service

/** The app shell's own server calls (address search and lookup come with the location screens). */
interface AppService
