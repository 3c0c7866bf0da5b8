package com.nordator.kaier.model.response

/** A game that has awards (xxx-game/awards/games). */
data class AwardGames(val id: Int, val name: String)
