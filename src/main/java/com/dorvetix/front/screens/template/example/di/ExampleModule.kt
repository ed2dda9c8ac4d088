package com.dorvetix.front.screens.template.example.di

import dagger.Module

@Module
class ExampleModule {
}
