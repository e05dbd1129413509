/*
 * Copies virtual system bet objects into their plain system counterparts with Orika. A class map
 * is registered for each level of the bet tree, so a nested VirtualSystemEvent,
 * VirtualSystemBetGame or VirtualSystemOutcome found during a copy is mapped with its own
 * registered map.
 */
package com.melletor.mgp.bpt.dto.util;

import com.melletor.mgp.bpt.dto.bet.system.SystemBet;
import com.melletor.mgp.bpt.dto.bet.system.SystemBetGame;
import com.melletor.mgp.bpt.dto.bet.system.SystemEvent;
import com.melletor.mgp.bpt.dto.bet.system.SystemOutcome;
import com.melletor.mgp.bpt.dto.bet.system.virtual.VirtualSystemBet;
import com.melletor.mgp.bpt.dto.bet.system.virtual.VirtualSystemBetGame;
import com.melletor.mgp.bpt.dto.bet.system.virtual.VirtualSystemEvent;
import com.melletor.mgp.bpt.dto.bet.system.virtual.VirtualSystemOutcome;

import ma.glasnost.orika.MapperFactory;
import ma.glasnost.orika.impl.ConfigurableMapper;

public class DtoMapper extends ConfigurableMapper {

	@Override
	protected void configure(MapperFactory factory) {

		// byDefault pairs properties that share a name. A property renamed on only one side is
		// left out of the copy without any error.
		factory.classMap(VirtualSystemBet.class, SystemBet.class)
				.byDefault()
				.register();

		factory.classMap(VirtualSystemEvent.class, SystemEvent.class)
				.byDefault()
				.register();

		factory.classMap(VirtualSystemBetGame.class, SystemBetGame.class)
				.byDefault()
				.register();

		factory.classMap(VirtualSystemOutcome.class, SystemOutcome.class)
				.byDefault()
				.register();
	}

	/**
	 * Returns a new SystemBet filled from the given virtual bet, with nested objects mapped
	 * through the class maps above.
	 */
	public SystemBet copy(VirtualSystemBet virtualSystemBet) {
		return map(virtualSystemBet, SystemBet.class);

	}

}
