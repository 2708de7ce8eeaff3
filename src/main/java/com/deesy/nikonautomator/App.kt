package com.deesy.nikonautomator

import android.app.Application

class App : Application()
