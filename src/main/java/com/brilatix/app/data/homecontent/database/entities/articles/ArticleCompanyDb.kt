/*
 * Room entity for a company tied to an article, convertible to and from ArticleCompany.
 */
package com.brilatix.app.data.homecontent.database.entities.articles

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.brilatix.app.data.homecontent.entities.ArticleCompany

@Entity
class ArticleCompanyDb(
        @PrimaryKey val id: Long,
        val name: String? = "",
        val uuid: String? = "",
        val statementDescriptor: String? = "",
        val logoUrl: String? = "",
        val articleId: Long = 0
) {
    /**
     * Builds the row from an ArticleCompany; articleId is 0 when no owning article is given.
     */
    constructor(company: ArticleCompany, articleId: Long = 0L) : this(
        id = company.id,
        name = company.name,
        uuid = company.uuid,
        statementDescriptor = company.statementDescriptor,
        logoUrl = company.logoUrl,
        articleId = articleId
    )

    /**
     * The articleId link is dropped in the data form.
     */
    fun toDataEntity() = ArticleCompany(
        id, name, uuid, statementDescriptor, logoUrl
    )
}
