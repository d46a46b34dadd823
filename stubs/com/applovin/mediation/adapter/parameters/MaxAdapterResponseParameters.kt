// Stand-in for AppLovin MAX's adapter response parameters; only the members the project's code calls.
package com.applovin.mediation.adapter.parameters

interface MaxAdapterResponseParameters
