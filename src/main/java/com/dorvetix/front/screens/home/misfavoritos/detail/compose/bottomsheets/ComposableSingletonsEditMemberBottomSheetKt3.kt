package com.dorvetix.front.screens.home.misfavoritos.detail.compose.bottomsheets
