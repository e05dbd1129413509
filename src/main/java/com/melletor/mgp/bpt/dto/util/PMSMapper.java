/*
 * Defines Orika mappings from PMS promotion responses to BPT response objects. The list mapping
 * groups each menu's promotions into tabs: a carousel tab, an overflow tab, and optional tabs for
 * segmented and VIP promotions. Which tabs are built depends on a gameId that convert places in
 * the mapping context. Each promotion in a tab is then mapped into a MobilePromo by the Promotion
 * mapping. The detail mapping flattens the nested result.promo fields and derives opt-in and
 * expiry.
 */
package com.melletor.mgp.bpt.dto.util;

import com.melletor.mgp.bpt.dto.pms.allpromos.bpt.MobilePromo;
import com.melletor.mgp.bpt.dto.pms.allpromos.bpt.PromoMenu;
import com.melletor.mgp.bpt.dto.pms.allpromos.bpt.PromoTabContent;
import com.melletor.mgp.bpt.dto.pms.allpromos.promozioni.Promos;
import com.melletor.mgp.bpt.dto.pms.promodetail.promozioni.PromoPriorityComparator;
import com.melletor.mgp.bpt.dto.pms.promodetail.promozioni.Promotion;
import com.melletor.mgp.bpt.dto.pms.promodetail.promozioni.Result;
import com.melletor.mgp.bpt.dto.pms.response.bpt.BPTAllPromosResponse;
import com.melletor.mgp.bpt.dto.pms.response.bpt.BPTPromoResponse;
import com.melletor.mgp.bpt.dto.pms.response.promozioni.ResponseAllPromos;
import com.melletor.mgp.bpt.dto.pms.response.promozioni.ResponsePromoDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import ma.glasnost.orika.CustomMapper;
import ma.glasnost.orika.MapperFactory;
import ma.glasnost.orika.MappingContext;
import ma.glasnost.orika.impl.ConfigurableMapper;

import org.apache.commons.lang.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

public class PMSMapper extends ConfigurableMapper
{
	@SuppressWarnings("unused")
	private final static Logger	logWriter	= LoggerFactory.getLogger( PMSMapper.class );
	
	/**
	 * This is the maximum number of promotions in the carousel tab. It stays 0 until the setter is
	 * called, and with 0 every promotion goes to the overflow tab.
	 */
	private int carouselSize;

	/**
	 * @param carouselSize the carouselSize to set
	 */
	public void setCarouselSize(int carouselSize) {
		this.carouselSize = carouselSize;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void configure( MapperFactory factory )
	{
		// The nested path sends results.promos into promoMenus, and each element then passes
		// through the Promos-to-PromoMenu map below.
		factory.classMap( ResponseAllPromos.class, BPTAllPromosResponse.class )
			.byDefault()
			.field( "results.promos", "promoMenus" )
			.register();
		
		factory.classMap( Promos.class, PromoMenu.class )
			.byDefault()
			.field( "id", "promoMenuId" )
			.field( "name", "label" )
			.customize( new CustomMapper<Promos, PromoMenu>()
			{
				@Override
				public void mapAtoB( Promos a, PromoMenu b, MappingContext context )
				{
					// The cast unboxes the value, so mapping a Promos without the gameId property
					// set in the context throws NullPointerException.
					int gameId = (Integer) context.getProperty( "gameId" );
					
					// Tabs are built only when the target has none yet, so a PromoMenu that
					// already has tabs keeps them unchanged.
					if ( CollectionUtils.isEmpty( b.getPromoTabContents() ) )
					{
						// The first two tabs, with ids 1 and 2, are always created. Ids 3 and 4
						// are added further down only when they will have content.
						ArrayList< PromoTabContent > promoTabContents = new ArrayList< PromoTabContent >(4);
						
						PromoTabContent promoTabContentPrimoPiano = new PromoTabContent();
						promoTabContentPrimoPiano.setCarousel( true );
						promoTabContentPrimoPiano.setPromoTabContentId( 1 );
						promoTabContentPrimoPiano.setLabel( "primo piano" );
						
						promoTabContentPrimoPiano.setPromoList( new ArrayList< MobilePromo >() );
						
						PromoTabContent promoTabContentAltro = new PromoTabContent();
						promoTabContentAltro.setCarousel( false );
						promoTabContentAltro.setPromoTabContentId( 2 );
						promoTabContentAltro.setLabel( "altro" );
						promoTabContentAltro.setPromoList( new ArrayList< MobilePromo >() );
						
						promoTabContents.add( promoTabContentPrimoPiano );
						promoTabContents.add( promoTabContentAltro );
						
						b.setPromoTabContents( promoTabContents );

						List< Promotion > primoPiano = new ArrayList< Promotion >();

						List< Promotion > altro = new ArrayList< Promotion >();

						List< Promotion > soloPerTeAvailable = new ArrayList< Promotion >();

						List< Promotion > priorityClubAvailable = new ArrayList< Promotion >();
						
						List< Promotion > availablePromo = new ArrayList< Promotion >();

						List< Promotion > segmentFiveList = new ArrayList< Promotion >();

						for ( Promotion p : a.getItems() )
						{
							// The isNumber check comes first, so a non-numeric segmentation type
							// falls into the regular list instead of throwing from parseInt.
							if(p.getSegmentationType() != null && NumberUtils.isNumber(p.getSegmentationType()) && Integer.parseInt( p.getSegmentationType() )  == Promotion.PROMO_SEGMENTATION_TYPE_VIP){
								segmentFiveList.add(p);
							}else{
								availablePromo.add(p);
							}
						}

						// Both lists are sorted by PromoPriorityComparator before the tabs are
						// filled. The tabs therefore keep that order, and the carousel takes the
						// first ones.
						Collections.sort(segmentFiveList, new PromoPriorityComparator());
						Collections.sort(availablePromo, new PromoPriorityComparator());
						
						// getPromoType must not be null here. For gameId 9, VIP and SEGMENTED
						// promotions get their own tabs, and segment promotions of any other type
						// are placed in no tab.
						for ( Promotion p : segmentFiveList)
						{
							if ( p.getPromoType().equals( "VIP" ) && gameId == 9)
							{
								priorityClubAvailable.add( p );
							}
							else if ( p.getPromoType().equals( "SEGMENTED" )  && gameId == 9)
							{
								soloPerTeAvailable.add( p );
							}
							else if(gameId != 9)
							{
								// For other games, segment promotions take carousel places before
								// regular ones. With carouselSize 3, two segment promotions and
								// four regular ones, the carousel holds both segment promotions
								// and one regular, and the overflow tab holds three.
								if (primoPiano.size() < carouselSize)
								{
									primoPiano.add( p );
								}
								else {
									altro.add( p );
								}
							}
						}
						
						for( Promotion p : availablePromo ) {
							if (primoPiano.size() < carouselSize)
							{
								primoPiano.add( p );
							}
							else
							{
								altro.add( p );
							}
						}

						// This tab goes to the front. When both optional tabs exist, the final
						// order is 3, 4, 1, 2.
						if ( ! soloPerTeAvailable.isEmpty() )
						{
							PromoTabContent promoTabContentSoloPerTe = new PromoTabContent();
							promoTabContentSoloPerTe.setCarousel( true );
							promoTabContentSoloPerTe.setPromoTabContentId( 3 );
							promoTabContentSoloPerTe.setLabel( "solo per te" );
							promoTabContentSoloPerTe.setPromoList( new ArrayList< MobilePromo >() );
							promoTabContents.add( 0, promoTabContentSoloPerTe);
							b.setPromoTabContents( promoTabContents );
						}

						if ( !priorityClubAvailable.isEmpty() )
						{
							PromoTabContent promoTabContentPriorityClub = new PromoTabContent();
							promoTabContentPriorityClub.setCarousel( true );
							promoTabContentPriorityClub.setPromoTabContentId( 4 );
							promoTabContentPriorityClub.setLabel( "priority club" );
							promoTabContentPriorityClub.setPromoList( new ArrayList< MobilePromo >() );

							// Priority club sits at index 1 only when solo per te already occupies
							// index 0. Otherwise it goes first, giving the order 4, 1, 2.
							if ( soloPerTeAvailable.isEmpty() )
							{
								promoTabContents.add( 0, promoTabContentPriorityClub );
							}
							else
							{
								promoTabContents.add( 1, promoTabContentPriorityClub );
							}

							b.setPromoTabContents( promoTabContents );
						}

						// Tabs are matched to their lists by id and not by position, so the
						// reordering above does not affect which promotions each tab receives.
						for ( PromoTabContent promoTabContent : b.getPromoTabContents() )
						{
							if ( promoTabContent.getPromoTabContentId() == 1 )
							{
								for ( Promotion p : primoPiano )
								{
									MobilePromo mp = new MobilePromo();
									// Each promotion is mapped with this same mapper, so the
									// Promotion-to-MobilePromo mapping registered below applies to
									// it.
									map( p, mp );
									promoTabContent.getPromoList().add( mp );
								}
							}
							if ( promoTabContent.getPromoTabContentId() == 2 )
							{
								for ( Promotion p : altro )
								{
									MobilePromo mp = new MobilePromo();
									map( p, mp );
									promoTabContent.getPromoList().add( mp );
								}
							}
							if ( promoTabContent.getPromoTabContentId() == 3 )
							{
								for ( Promotion p : soloPerTeAvailable )
								{
									MobilePromo mp = new MobilePromo();
									map( p, mp );
									promoTabContent.getPromoList().add( mp );
								}
							}
							if ( promoTabContent.getPromoTabContentId() == 4 )
							{
								for ( Promotion p : priorityClubAvailable )
								{
									MobilePromo mp = new MobilePromo();
									map( p, mp );
									promoTabContent.getPromoList().add( mp );
								}
							}
						}

					}
					super.mapAtoB( a, b, context );
				}

			} )
			.register();
		
		factory.classMap( Promotion.class, MobilePromo.class )
			.byDefault()
			.field( "promoID", "promoId" )
			.field( "mobilePromoTitle", "title" )
			.field( "promoSummary", "summary" )
			.field( "promoImageUrlSmall", "imageUrl" )
			.field( "optinCount", "optinCounter" )
			.field( "buttonType", "buttonType" )
			.customize( new CustomMapper<Promotion, MobilePromo>()
			{
				@Override
				public void mapAtoB( Promotion a, MobilePromo b, MappingContext context )
				{
					// hasRanking is true only when the ranking list is non-null and non-empty.
					b.setHasRanking( !CollectionUtils.isEmpty( a.getRankingList() ) );
					Date expiryDate = a.getPromoEndDate();
					// The expiry is set in epoch milliseconds only when both an end date and a
					// countdown are present. Otherwise it is null, even if an end date exists.
					b.setExpiryDate( (expiryDate != null && a.getCountDown() != null) ? expiryDate.getTime() : null );
				}

			} )
			.register();
		
		factory.classMap( ResponsePromoDetails.class, BPTPromoResponse.class )
			.byDefault()
			.field( "code", "code" )
			.field( "codeDescription", "codeDescription" )
			.field( "result.promo.promoID", "promoId" )
			.field( "result.promo.promoDescription", "promoDescription" )
			.field( "result.promo.scarcityField", "scarcityField" )
			.field( "result.promo.mobilePromoTitle", "title" )
			.field( "result.promo.aliasUrl", "aliasUrl" )
			.field( "result.promo.promoSummary", "summary" )
			.field( "result.promo.segmentationType", "segmentationType" )
			.field( "result.promo.rankingList", "rankingList" )
			.field( "result.promo.promoTermsAndConditions", "promoTermsAndConditionUrl" )
			.field( "result.promo.promoImageUrlBig", "imageUrl" )
			.field( "result.promo.buttonType", "buttonType" )
			.field( "result.promo.parsedPromoEventList", "parsedPromoEventList" )
			.field( "result.promo.tags", "tags")
			.field( "result.promo.freeBetFlag", "freeBetFlag")
			.field( "result.promo.promoImageUrlSmall", "promoImageUrlSmall")
			.field( "result.promo.idCampagna", "idCampagna" )
			.field( "result.promo.prizes", "prizes" )
			.field( "result.promo.steps", "steps" )
			.customize( new CustomMapper<ResponsePromoDetails, BPTPromoResponse>()
			{
				@Override
				public void mapAtoB( ResponsePromoDetails a, BPTPromoResponse b, MappingContext context )
				{
					// With no result or no promo, only the field mappings above apply, and optIn
					// and expiryDate are left unset.
					Result result = a.getResult();
					if ( result != null && result.getPromo() != null )
					{
						Promotion promotion = result.getPromo();
						String optin = promotion.getOptin();
						if ( !StringUtils.isEmpty( optin ) )
						{
							// The comparison ignores case, so "yes" and "Yes" also count as true.
							// An empty or null optin leaves optIn unset.
							b.setOptIn( optin.toUpperCase().equals( "YES" ) );
						}

						Date expiryDate = promotion.getPromoEndDate();
						b.setExpiryDate( (expiryDate != null && promotion.getCountDown() != null) ? expiryDate.getTime() : null );
					}

				}

			} )
			.register();
	}
	
	/**
	 * A fresh context carries the gameId that the Promos mapping reads. Calling map for this type
	 * without such a context fails at that cast.
	 */
	public BPTAllPromosResponse convert(ResponseAllPromos pmsResponse, int gameId) {
		MappingContext.Factory f = new MappingContext.Factory();
		MappingContext ctx = f.getContext();
		ctx.setProperty( "gameId", gameId );
		return map(pmsResponse, BPTAllPromosResponse.class, ctx);
	}
	
	/**
	 * No context property is needed here, because the detail mapping does not pass through the
	 * Promos mapping.
	 */
	public BPTPromoResponse convert(ResponsePromoDetails promoDetailsResponse) {
		return map(promoDetailsResponse, BPTPromoResponse.class);
	}
	
}
