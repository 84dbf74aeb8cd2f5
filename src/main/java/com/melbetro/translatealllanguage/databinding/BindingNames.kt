package com.melbetro.translatealllanguage.databinding

// The name RemoteDashUIActivity gives app.binding.OnboardingPageBinding.
typealias ActivityRemoteDashBinding = app.binding.OnboardingPageBinding
