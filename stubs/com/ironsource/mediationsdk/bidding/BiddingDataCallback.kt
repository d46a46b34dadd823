// Stand-in for ironSource's bidding data callback: called members only, doing nothing.
package com.ironsource.mediationsdk.bidding

interface BiddingDataCallback
