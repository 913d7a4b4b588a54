package com.tornevo.core.activity

import androidx.appcompat.app.AppCompatActivity

/** The app's screens' base activity. */
open class CustomAppCompatActivity : AppCompatActivity()
